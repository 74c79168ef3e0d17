// Stand-in for the "ahzy" remote-config reader: answers from local defaults, with every ad switch off.
package com.ahzy.common.util

object RemoteConfigUtil {

    @JvmStatic
    fun isEnabled(key: String): Boolean = false

    @JvmStatic
    fun getString(key: String): String? = null
}
