// Stand-in for the "ahzy" framework's Application class.
package com.ahzy.common

import android.app.Application

open class AhzyApplication : Application()
