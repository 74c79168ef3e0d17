// Stand-in for the "ahzy" app-update check: there is no update source, so it does nothing.
package com.ahzy.common.module.mine

import androidx.fragment.app.Fragment

suspend fun Fragment.checkAppUpdate() {}
