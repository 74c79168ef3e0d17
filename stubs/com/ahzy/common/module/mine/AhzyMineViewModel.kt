// Stand-in for the "ahzy" "mine" tab view model: there is no update source, so no new version.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val hasNewVersion = MutableLiveData(false)

    /** StoreType ordinal -> case number (1-based) of the "contact" switch. */
    object SwitchMap {
        @JvmField
        val `$SwitchMap$com$ahzy$common$data$bean$StoreType` = StoreType.values().map { it.ordinal + 1 }.toIntArray()
    }
}
