/*
 * View model for the video screen, holding an AppItem list and a confirm flag that starts false.
 */
package com.rensaren.xrx.selectfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import model.AppItem

class VestSelectVideoViewModel(val app: Application) : BaseViewModel(app) {
    val selectedFiles: ArrayList<AppItem> = ArrayList<AppItem>()
    val confirmEnabled = MutableLiveData<Boolean>(false)
}
