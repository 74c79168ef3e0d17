// Stand-in for the banner ad helper: nothing is fetched or shown.
package ad

import android.app.Activity
import com.anythink.nativead.api.ATNativeAdView

class BannerAdHelper(activity: Activity) {

    fun show(container: ATNativeAdView) {}

    fun release() {}
}
