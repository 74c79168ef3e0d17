/*
 * A base activity that makes the status bar transparent and light, tracks whether the screen is in
 * the foreground, and offers interstitial and rewarded ads to subclasses. onPause and onResume
 * keep the page state current, and pageState reports it. Each ad helper is created on first use
 * and then reused, so its listener reads callback fields that every call overwrites. Rewarded ads
 * show a loading dialog until the ad loads, fails to load or closes.
 */
package com.rensaren.xrx.base

import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.AdSwitcher
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.interstitial.InterstitialAdListener
import com.ahzy.topon.module.reward.RewardAdHelper
import com.ahzy.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.rensaren.xrx.dialog.DialogDismisser
import com.rensaren.xrx.dialog.LoadingDialogStyle
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pagestate.PageStateOwner
import toast.ToastUtils
import utils.LightStatusBarUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateOwner {

    /**
     * Holds the loading dialog for rewarded ads; its dialog field is set on first show and
     * checked, so a later call does not open a second dialog while one is stored.
     */
    private val loadDialog by lazy { DialogDismisser() }
    private var mInterstitialAdHelper: InterstitialAdHelper? = null
    private var mRewardAdHelper: RewardAdHelper? = null
    /**
     * Set true when the current rewarded ad grants its reward and cleared when an ad finishes
     * loading; the close handler reads it to choose between running the callback and showing a
     * toast.
     */
    private var mRewardFlag = false
    /** The callbacks of the latest calls, which the ad listeners run. */
    private var mInterstitialCallback: (() -> Unit)? = null
    private var mRewardCallback: (() -> Unit)? = null
    /**
     * Starts in FOREGROUND and is flipped by onPause and onResume.
     */
    private var mPageState = PageState.FOREGROUND

    override val pageState: PageState get() {
        return mPageState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every subclass gets a transparent status bar first, then light styling on top of it.
        LightStatusBarUtils.setTransparentStatusBar(this)

        LightStatusBarUtils.setLightStatusBar(this)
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
    open fun showAllInterstitial(callback: (() -> Unit)? = null) {
        // A null callback means a close has nothing to run; overwriting here drops any earlier
        // callback that has not yet run.
        mInterstitialCallback = callback
        if (mInterstitialAdHelper == null) {
            // The helper and listener are built only once; a close runs the latest call's callback.
            mInterstitialAdHelper = InterstitialAdHelper(
                this,
                this,
                object : InterstitialAdListener() {
                    override fun onInterstitialAdClose(info: ATAdInfo?) {
                        mInterstitialCallback?.invoke()
                    }
                })
        }
        // The width is 80% of the decor view in integer math, multiplied before dividing: a 1079
        // px wide view gives 1079*8/10 = 863.
        mInterstitialAdHelper?.show("YOUR_TOPON_PLACEMENT_ID", (window.decorView.width * 8 / 10))
    }

    /**
     * Does not use mInterstitialAdHelper; the action goes to AdSwitcher.attempt along with a
     * placement and the caller's switch key, and attempt decides whether it runs.
     */
    fun showInterstitialAd(switchKey: String, action: () -> (Unit)) {
        AdSwitcher(
            this,
            "YOUR_TOPON_PLACEMENT_ID",
            switchKey
        ).attempt {
            action.invoke()
        }
    }

    /**
     * 颁发奖励
     */
    fun showRewardAd(callback: (() -> Unit)? = null) {
        // Overwritten on each call, so the reused listener below runs only the most recent
        // callback.
        mRewardCallback = callback
        if (mRewardAdHelper == null) {
            mRewardAdHelper = RewardAdHelper(
                this@MYBaseActivity, this,
                object : RewardAdListener() {
                    override fun onReward(info: ATAdInfo?) {
                        mRewardFlag = true
                    }

                    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                        // Only a granted reward runs the callback, in a coroutine after a 500 ms
                        // delay; otherwise a toast asks the user to watch to the end. The loading
                        // dialog is dismissed in both cases.
                        if (mRewardFlag) {
                            launch {
                                delay(500)
                                mRewardCallback?.invoke()
                            }
                        } else {
                            ToastUtils.show(this@MYBaseActivity, "请坚持看完哟,否则无法使用该功能!~")
                        }
                        loadDialog.dismissDialog()
                    }
                })
        }

        val background = Color.parseColor("#1E1F2C")
        // The dialog is created only when none is stored, and the stored instance is the one the
        // listeners dismiss.
        if (loadDialog.dialog == null) {
            bindDialog(LoadingDialogStyle(background))
                .also { loadDialog.dialog = it }
                .show(this)
        }

        // On a load failure a toast is shown and the dialog closed; on a successful load the
        // reward flag is cleared for this viewing and the dialog closed.
        mRewardAdHelper?.show(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                ToastUtils.show(this@MYBaseActivity, "正在加载中，时间有点长，请稍后...")
                loadDialog.dismissDialog()
            }

            override fun onRewardVideoAutoLoaded(placementId: String?) {
                mRewardFlag = false
                loadDialog.dismissDialog()
            }
        })
    }
}
