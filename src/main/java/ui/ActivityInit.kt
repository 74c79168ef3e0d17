package ui

import android.app.Activity
import utils.LightStatusBarUtils

/**
 * The status bar set-up of a page: drawn under a transparent status bar with dark icons.
 */
object ActivityInit {

    fun init(activity: Activity?) {
        activity?.initActivityWindow()
        activity?.initActivityStyle()
    }

    /** For a fragment's host activity, which may be gone already. */
    fun initForFragment(activity: Activity?) {
        init(activity)
    }
}

/** Lets the page draw under a transparent status bar. */
fun Activity.initActivityWindow() {
    LightStatusBarUtils.setTransparentStatusBar(this)
}

/** Dark status bar icons. */
fun Activity.initActivityStyle() {
    LightStatusBarUtils.setLightStatusBar(this)
}
