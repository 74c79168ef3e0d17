package com.rensaren.xrx.selectfile

import androidx.lifecycle.Observer

/**
 * Both kinds expect an Int and show it as n/n, e.g. 4/4.
 */
class ScanCountObserver (private val kind:Int,private  val activity:VestSelectFileActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0->{
                val value1=value as Int
                activity.mViewBinding.appItem.tvScan.text="${value1}/${value1}"
            }else->{
                val value1=value as Int
                activity.mViewBinding.callItem.tvScan.text="${value1}/${value1}"

        }  }
    }

}
