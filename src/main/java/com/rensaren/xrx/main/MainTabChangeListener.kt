/*
 * Shows a tab-specific interstitial ad when the main tab host switches tabs, gated by one remote
 * config switch per tab.
 */
package com.rensaren.xrx.main

import android.widget.TabHost

import com.ahzy.common.util.RemoteConfigUtil

class MainTabChangeListener(
    private val activity: VestMainActivity
): TabHost.OnTabChangeListener {
    override fun onTabChanged(tag: String?) {
        //切换对应的后台插屏广告
        when(tag) {
            "0" -> { //首页
                if (RemoteConfigUtil.isEnabled("interstitial_ad_tab_1")) {
                    activity.showInterstitialAd("interstitial_ad_tab_1")
                }
            }
            "1" -> {
                if (RemoteConfigUtil.isEnabled("interstitial_ad_tab_2")) {
                    activity.showInterstitialAd("interstitial_ad_tab_2")
                }
            }
            "2" -> { //我的
                if (RemoteConfigUtil.isEnabled("interstitial_ad_tab_3")) {
                    activity.showInterstitialAd("interstitial_ad_tab_3")
                }
            }
        }
    }

}
