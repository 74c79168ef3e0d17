// Stand-in for the "ahzy" membership check: the user has never paid.
package com.ahzy.common

import android.content.Context

object VipChecker {
    @JvmStatic
    fun isVip(context: Context): Boolean = false
}
