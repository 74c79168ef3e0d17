/*
 * LiveData observer that shows an incoming count as count/count. Kind 0 updates the app item's
 * scan text, and any other kind updates the call item's.
 */
package com.rensaren.xrx.selectfile

import androidx.lifecycle.Observer

class ScanCountObserver (private val kind:Int,private  val activity:VestSelectFileActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0->{
                // The value must be an Int or the cast throws; a count of 4 reads 4/4.
                val count=value as Int
                activity.mViewBinding.appItem.tvScan.text="${count}/${count}"
            }else->{
                val count=value as Int
                activity.mViewBinding.callItem.tvScan.text="${count}/${count}"

        }  }
    }

}
