// Stand-in for the "ahzy" TopOn interstitial listener with empty callbacks.
package com.ahzy.topon.module.interstitial

open class SimpleInterstitialAdListener : InterstitialAdListener()
