// Stand-in for the "ahzy" framework's view-model activity: a BaseActivity that owns a BaseViewModel.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    abstract val mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }
}
