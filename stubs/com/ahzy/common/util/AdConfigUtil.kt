// Stand-in for the "ahzy" ad-config reader: the "ads removed" switch is off (local default).
package com.ahzy.common.util

object AdConfigUtil {

    @JvmStatic
    fun isAdsRemoved(): Boolean = false
}
