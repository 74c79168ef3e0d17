// Stand-in for the "ahzy" account store: nobody is ever signed in.
package com.ahzy.common

import android.content.Context

object UserManager {
    @JvmStatic
    fun getUser(context: Context): Any? = null
}
