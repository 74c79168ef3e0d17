/*
 * Opts into EventBus and forwards each HomeInterstitialEvent, on the main thread, to the
 * registered listener's showHomeInterstitialAd. VestMainActivity registers itself as that
 * listener.
 */
package com.rensaren.xrx.main

import android.app.Application

import com.rensaren.xrx.base.MYBaseViewModel

import event.HomeInterstitialEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VestMainViewModel(app: Application): MYBaseViewModel(app) {

    override fun isNeedEventBus(): Boolean {
        return true
    }

    interface HomeInterstitialListener {
        fun showHomeInterstitialAd()
    }

    /**
     * Holds the last listener set, and events are ignored while it is null.
     */
    private var interstitialListener: HomeInterstitialListener? = null

    fun setHomeInterstitialListener(listener: HomeInterstitialListener) {
        interstitialListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeInterstitial(homeInterstitialEvent: HomeInterstitialEvent) {
        //调用首页插屏
        interstitialListener?.showHomeInterstitialAd()
    }
}
