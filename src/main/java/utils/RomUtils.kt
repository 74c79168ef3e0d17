package utils

import android.content.res.Resources

object RomUtils {

    /** Whether the system defines a taller status bar (status_bar_height_large). */
    fun isLargeStatusBarDevice(): Boolean =
        Resources.getSystem().getIdentifier("status_bar_height_large", "dimen", "android") != 0
}
