package com.rensaren.xrx.selectfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import model.VideoItem

class VestSelectVideoViewModel(val app: Application) : BaseViewModel(app) {
    val selectedFiles: ArrayList<VideoItem> = ArrayList<VideoItem>()
    /**
     * Starts as false.
     */
    val confirmEnabled = MutableLiveData<Boolean>(false)
}
