/*
 * Builds the "mine" settings page on top of a base mine fragment. Once the activity is created, it
 * styles the window and binds the page and view model to the layout. It then fills each reusable
 * row with an icon and title, and hides the account and permission rows. A bottom banner appears
 * only while the remote flag "mine_bottom_banner_ad" is on. The banner is released in onPause and
 * onDestroy, and onResume shows it again through bannerReleased.
 */
package com.rensaren.xrx.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ad.BannerAdHelper
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.R
import com.rensaren.xrx.databinding.VestMineFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.initActivityStyle
import ui.initActivityWindow

class VestMineFragment : AhzyMineFragment<VestMineFragmentBinding, VestMineViewModel>() {
    /**
     * Koin-resolved view model read by both the layout binding and the mViewModel override, so
     * both use one instance.
     */
    val viewModelLazy = viewModel<VestMineViewModel>()

    /**
     * Built on first .value access; requireActivity() throws unless the fragment is attached.
     */
    val adManagerLazy = lazy {
        BannerAdHelper(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().initActivityStyle()
        requireActivity().initActivityWindow()
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
        //联系我们
        mViewBinding.aboutUs.icon.setImageResource(R.mipmap.contact_us_mine)
        mViewBinding.aboutUs.title.text = "联系我们"
        mViewBinding.aboutUs.subtitle.text = "contact@mail.example"
        mViewBinding.aboutUs.subtitle.visibility = View.VISIBLE
        mViewBinding.aboutUs.mineArrowIv.visibility = View.GONE
        //反馈意见
        mViewBinding.feed.icon.setImageResource(R.mipmap.feed_back_mine)
        mViewBinding.feed.title.text = "意见反馈"
        //隐私政策
        mViewBinding.privacy.icon.setImageResource(R.mipmap.privacy_policy_mine)
        mViewBinding.privacy.title.text = "隐私政策"
        //用户协议
        mViewBinding.userInfo.icon.setImageResource(R.mipmap.user_agreement_mine)
        mViewBinding.userInfo.title.text = "用户协议"
        //账号管理
        mViewBinding.account.icon.setImageResource(R.mipmap.account_manage_mine)
        mViewBinding.account.title.text = "账号管理"
        mViewBinding.account.item.visibility = View.GONE
        mViewBinding.accountLine.visibility = View.GONE
        mViewBinding.permission.item.visibility = View.GONE
        //版本更新
        mViewBinding.version.icon.setImageResource(R.mipmap.version_update_mine)
        mViewBinding.version.title.text = "版本更新"
        mViewBinding.version.subtitle.visibility = View.VISIBLE
        // Shows the installed package's versionName.
        mViewBinding.version.subtitle.text = viewModelLazy.value.versionName
        mViewBinding.version.mineArrowIv.visibility = View.GONE
        //底部banner广告
        if (RemoteConfigUtil.isEnabled("mine_bottom_banner_ad")) {
            adManagerLazy.value.show(mViewBinding.adContainer)

        }
    }

    override val mViewModel: VestMineViewModel get() {
        return viewModelLazy.value
    }

    /**
     * Gives the base class versionTv, which is separate from the version row subtitle set above.
     */
    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

    /**
     * The helper is released before super.onPause, and the flag records that release for onResume.
     */
    override fun onPause() {
        adManagerLazy.value.release()
        bannerReleased = true
        super.onPause()
    }

    /**
     * Stays false until the first pause, so the first onResume does not show the banner a second
     * time; it is never reset afterwards.
     */
    private var bannerReleased = false

    // The banner released on pause comes back when the page does.
    override fun onResume() {
        super.onResume()
        // The remote flag is read again on each resume, so the banner returns only while it is
        // enabled.
        if (bannerReleased && RemoteConfigUtil.isEnabled("mine_bottom_banner_ad")) {
            adManagerLazy.value.show(mViewBinding.adContainer)
        }
    }

    override fun onDestroy() {
        adManagerLazy.value.release()
        super.onDestroy()
    }


}
