/*
 * Holds the battery screen's observable state: a progress count that starts at 0 and a finished
 * flag that starts false.
 */
package com.rensaren.xrx.battery

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rensaren.xrx.base.MYBaseViewModel

class InfoViewModel(
    app: Application
) : MYBaseViewModel(app) {

    val progress = MutableLiveData<Int>(0)
    val finished = MutableLiveData<Boolean>(false)


}
