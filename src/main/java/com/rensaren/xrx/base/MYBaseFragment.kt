/*
 * A base fragment that can pad its root view by the status bar height, styles the status bar once
 * the activity exists, and offers interstitial and rewarded ads. The status bar height is looked
 * up by reflection only while LightStatusBarUtils still holds -1, and the result stays there for
 * later fragments to reuse. Page state starts in BACKGROUND and follows onPause and onResume. Ad
 * helpers are created on first use and then reused. In the reward flow, a loading dialog is shown
 * on the host activity, and a callback stored per call runs only after a reward has been granted.
 */
package com.rensaren.xrx.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.AdSwitcher
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.reward.RewardAdHelper
import com.ahzy.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.rensaren.xrx.dialog.DialogDismisser
import com.rensaren.xrx.dialog.LoadingDialogStyle
import com.rainy.dialog.bindDialog
import java.lang.reflect.Field
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pagestate.PageStateOwner
import toast.ToastUtils
import utils.DensityUtils
import utils.LightStatusBarUtils
import utils.RomUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(),
    PageStateOwner {


    // 是否为根布局加上状态栏高度的顶部内边距
    open fun isNeedPaddingTop(): Boolean {
        // The default false leaves the root view's padding alone; a subclass returns true to get
        // the top padding.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNeedPaddingTop()) {
            this.view?.let {
                val context = requireContext()
                // -1 marks the shared height as not yet computed; once any fragment sets it, later
                // fragments skip the reflection and reuse the value.
                if (LightStatusBarUtils.statusBarHeight == -1) {
                    // 通过反射读取系统的状态栏高度，失败时使用 25dp
                    var obj: Any? = null
                    var field: Field? = null
                    try {
                        val clazz = Class.forName("com.android.internal.R\$dimen")
                        // An instance is created so that field.get has an object to read from; any
                        // failure in this block is logged and leaves obj or field null, which
                        // skips the read below.
                        obj = clazz.newInstance()
                        // On devices RomUtils reports as having a large status bar, the large
                        // dimension is tried first; if that field is missing, field stays null and
                        // the normal one is used.
                        if (RomUtils.isLargeStatusBarDevice()) {
                            try {
                                field = clazz.getField("status_bar_height_large")
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        if (field == null) {
                            field = clazz.getField("status_bar_height")
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (field != null && obj != null) {
                        try {
                            // The field value is parsed as an int resource id and resolved to
                            // pixels through this context's resources; a value that isn't an int,
                            // or a missing resource, throws and is only logged.
                            val id = field.get(obj).toString().toInt()
                            LightStatusBarUtils.statusBarHeight = context.resources.getDimensionPixelSize(id)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    // Catches both a lookup that failed (still -1) and a resource that resolved to
                    // 0 px, replacing either with the dp fallback.
                    if (LightStatusBarUtils.statusBarHeight <= 0) {
                        LightStatusBarUtils.statusBarHeight = DensityUtils.dp2px(context, 25)
                    }
                }
                // All four paddings are replaced: top becomes the bar height, and left, right and
                // bottom become 0, discarding any padding from the layout.
                it.setPadding(0, LightStatusBarUtils.statusBarHeight, 0, 0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Styling runs once the host activity exists and is reapplied on every fragment creation,
        // since each fragment sets the same activity window.
        LightStatusBarUtils.setTransparentStatusBar(requireActivity())


        LightStatusBarUtils.setLightStatusBar(activity)
    }

    private val loadDialog by lazy { DialogDismisser() }
    private var mRewardAdHelper: RewardAdHelper? = null
    private var mRewardFlag = false
    /** The callback of the latest showRewardAd call, which the reward listener runs. */
    private var mRewardCallback: (() -> Unit)? = null
    /**
     * Unlike the activity version, this starts in BACKGROUND until the first onResume.
     */
    private var mPageState = PageState.BACKGROUND

    /**
     * Public, so other code can read or replace it; showAllInterstitial creates a helper only
     * while this is null.
     */
    var mInterstitialAdHelper: InterstitialAdHelper? = null

    override val pageState: PageState get() {
        return mPageState
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    /**
     * 展示全屏广告
     */
    open fun showAllInterstitial() {
        if (mInterstitialAdHelper == null) {
            // Built with a null listener, so no callback of this class runs when the ad closes.
            mInterstitialAdHelper = InterstitialAdHelper(requireActivity(), this, null)
        }
        // Width is 80% of the host activity's decor view in integer math: 1080 px gives 1080*8/10
        // = 864.
        mInterstitialAdHelper?.show(
            "YOUR_TOPON_PLACEMENT_ID",
            (requireActivity().window.decorView.width * 8 / 10)
        )
    }

    /**
     * Differs from showInterstitialAd only in the placement id passed to AdSwitcher; neither
     * touches mInterstitialAdHelper.
     */
    fun showAllInterstitial(switchKey: String, action: () -> (Unit)) {
        AdSwitcher(
            requireActivity(),
            "YOUR_TOPON_PLACEMENT_ID",
            switchKey
        ).attempt {
            action.invoke()
        }
    }

    fun showInterstitialAd(switchKey: String, action: () -> (Unit)) {
        AdSwitcher(
            requireActivity(),
            "YOUR_TOPON_PLACEMENT_ID_2",
            switchKey
        ).attempt {
            action.invoke()
        }
    }

    /**
     * 颁发奖励
     */
    fun showRewardAd(callback: (() -> Unit)? = null) {
        // Overwritten on every call, so if an earlier ad has not yet rewarded, its callback is
        // dropped and this one runs instead.
        mRewardCallback = callback
        if (mRewardAdHelper == null) {
            // The helper is built only once; a reward runs the latest call's callback.
            mRewardAdHelper = RewardAdHelper(requireActivity(), this, object : RewardAdListener() {
                override fun onReward(info: ATAdInfo?) {
                    // The close handler reads this flag, and it is cleared again whenever a new ad
                    // finishes loading.
                    mRewardFlag = true
                }

                override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                    // Only a granted reward runs the callback, after a 500 ms delay in a
                    // coroutine; otherwise a toast asks the user to watch to the end. The dialog
                    // is dismissed either way.
                    if (mRewardFlag) {
                        launch {
                            delay(500)
                            mRewardCallback?.invoke()
                        }
                    } else {
                        ToastUtils.show(this@MYBaseFragment, "请坚持看完哟,否则无法使用该功能!~")
                    }
                    loadDialog.dismissDialog()
                }
            })
        }

        // requireActivity throws if the fragment is detached, and this happens before any dialog
        // or ad work.
        val activity = requireActivity()
        val background = Color.parseColor("#1E1F2C")
        // A dialog is created only when none is stored; the listeners dismiss that stored
        // instance.
        if (loadDialog.dialog == null) {
            bindDialog(LoadingDialogStyle(background))
                .also { loadDialog.dialog = it }
                .show(activity)
        }

        // On a load failure a toast is shown and the dialog closed; on a successful load the
        // reward flag is cleared for this viewing and the dialog closed.
        mRewardAdHelper?.show(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                ToastUtils.show(this@MYBaseFragment, "正在加载中，时间有点长，请稍后...")
                loadDialog.dismissDialog()
            }

            override fun onRewardVideoAutoLoaded(placementId: String?) {
                mRewardFlag = false
                loadDialog.dismissDialog()
            }
        })
    }
}
