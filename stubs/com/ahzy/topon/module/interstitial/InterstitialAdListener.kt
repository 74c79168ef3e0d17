// Stand-in for the "ahzy" TopOn interstitial listener.
package com.ahzy.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

abstract class InterstitialAdListener {
    open fun onInterstitialAdShow(info: ATAdInfo?) {}
    open fun onInterstitialAdClose(info: ATAdInfo?) {}
}
