// Stand-in for the "ahzy" TopOn interstitial helper: shows nothing and reports an ad that showed and closed.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import pagestate.PageStateOwner

class InterstitialAdHelper(activity: Activity, owner: PageStateOwner, private val listener: InterstitialAdListener?) {

    fun show(placementId: String, widthPx: Int) {
        listener?.onInterstitialAdShow(null)
        listener?.onInterstitialAdClose(null)
    }

    fun release() {}
}
