// Stand-in for the "ahzy" switch-gated interstitial: no ad is shown, so the action runs at once.
package com.ahzy.common.topon

import android.app.Activity

class AdSwitcher(activity: Activity, placementId: String, switchKey: String) {

    fun attempt(action: () -> Unit) {
        action()
    }
}
