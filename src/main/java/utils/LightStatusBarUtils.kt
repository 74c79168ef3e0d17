package utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object LightStatusBarUtils {

    /** The status bar height in px, -1 until a page has read it. */
    var statusBarHeight = -1

    /**
     * Lays the page out under a transparent status bar; a page that must not sit under it pads
     * its top (MYBaseFragment.isNeedPaddingTop) or fits the system windows.
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons, for the app's light pages. */
    fun setLightStatusBar(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
