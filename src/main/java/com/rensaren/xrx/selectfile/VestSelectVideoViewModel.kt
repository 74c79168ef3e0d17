package com.rensaren.xrx.selectfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.rensaren.xrx.module.FileTransfer

class VestSelectVideoViewModel(val app: Application) : BaseViewModel(app) {
    val selectedFiles: ArrayList<FileTransfer> = ArrayList<FileTransfer>()
    /**
     * Starts as false.
     */
    val confirmEnabled = MutableLiveData<Boolean>(false)
}
