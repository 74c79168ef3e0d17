/*
 * Home screen with a receive path ("new phone") and a send path ("old phone"). On creation it
 * binds itself and its view model to the layout and requests an interstitial. A bottom banner
 * appears only when its remote switch is on, and that banner is released in onDestroy. Each button
 * skips ads for VIP users or when ads are removed. Otherwise it goes through an interstitial whose
 * callback object depends on the home_select_ad switch.
 */
package com.rensaren.xrx.home

import android.os.Build
import android.os.Bundle
import android.os.Environment
import ad.BannerAdHelper
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.R
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.databinding.DialogAllFileManagerBinding
import com.rensaren.xrx.databinding.VestCloneFragmentBinding
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestCloneFragment : MYBaseFragment<VestCloneFragmentBinding, VestCloneViewModel>() {
    private val viewModel by viewModel<VestCloneViewModel>()

    private val adHelper by lazy { BannerAdHelper(requireActivity()) }

    private val binding: VestCloneFragmentBinding
        get() = mViewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this // 设置lifecycleOwner，使数据绑定能观察LiveData
        binding.viewModel = viewModel
        binding.page = this


        // The empty callback means nothing runs after this ad, whatever its outcome.
        showInterstitialAd("home_select_ad", {})

        if (com.ahzy.common.util.RemoteConfigUtil.isEnabled("filetransfer_bottom_banner_ad")) {
            adHelper.show(binding.adContainer)
        }
    }

    override fun onDestroy() {
        adHelper.release()
        super.onDestroy()
    }

    override val mViewModel: VestCloneViewModel get() {
        return viewModel
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * The "new phone / receive" entry: the interstitial gate of FileTransferFragment's buttons, then
     * requestStorageAccess().
     */
    fun onClickNewPhone() {
        // Ads are shown only when the user is neither VIP nor ad-free; both checks must fail to
        // reach the interstitial.
        if (!VipChecker.isVip(requireContext()) && !AdConfigUtil.isAdsRemoved()) {
            showAllInterstitial(
                "home_select_ad",
                if (RemoteConfigUtil.isEnabled("home_select_ad")) NewPhoneAdCallback(this) else NewPhoneAdFallback(this)
            )
        } else {
            requestStorageAccess()
        }
    }

    /** The "old phone / send" entry: the same gate, then file selection. */
    fun onClickOldPhone() {
        if (!VipChecker.isVip(requireContext()) && !AdConfigUtil.isAdsRemoved()) {
            showAllInterstitial(
                "home_select_ad",
                if (RemoteConfigUtil.isEnabled("home_select_ad")) OldPhoneAdCallback(this) else OldPhoneAdFallback(this)
            )
        } else {
            // Ad-free users go straight to file selection with no interstitial.
            VestSelectFileActivity.startFromFragment(this)
        }
    }

    /**
     * On Android 11 and later, the connect screen opens only once all-files access is held;
     * without it, a dialog bound by AllFilesDialogBinder is shown instead. Earlier versions go
     * straight to the connect activity.
     */
    fun requestStorageAccess() {
        // 检查是否有访问所有文件的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // 没有访问所有文件的权限，需要请求
                bindDialog<DialogAllFileManagerBinding> {
                    layoutId = R.layout.dialog_all_file_manager
                    onBind = AllFilesDialogBinder(this)
                }.show(requireActivity())
            } else {
                VestNewPhoneConnectActivity.start(this)
            }
        } else {
            VestNewPhoneConnectActivity.start(this)
        }
    }

    override fun onPause() {
        // The helper is nullable, so nothing is released when no interstitial was created.
        mInterstitialAdHelper?.release()
        super.onPause()
    }
}
