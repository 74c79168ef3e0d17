// Stand-in for the "ahzy" TopOn load-and-show interstitial helper: shows nothing and reports an ad that showed and closed.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import pagestate.PageStateOwner

class InterstitialAdHelper2(activity: Activity, owner: PageStateOwner, private val listener: SimpleInterstitialAdListener?) {

    /** The two trailing arguments are always null at the call sites. */
    fun load(placementId: String, extra: Any?, extra2: Any?) {
        listener?.onInterstitialAdShow(null)
        listener?.onInterstitialAdClose(null)
    }
}
