// Stand-in for a decompiled "ahzy" observer lambda: kind 2 shows the page's loading state through its PageStateHelper.
package com.ahzy.base.arch.list

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.rensaren.xrx.base.MyBaseVMActivity

class ImageOverObserver(private val target: MyBaseVMActivity<*, *>, private val kind: Int) : Observer<Int> {

    override fun onChanged(value: Int) {
        when (kind) {
            2 -> if (value == BaseViewModel.STATE_LOADING) {
                target.pageHelper.showLoading()
            } else {
                target.pageHelper.showContent()
            }
        }
    }
}
