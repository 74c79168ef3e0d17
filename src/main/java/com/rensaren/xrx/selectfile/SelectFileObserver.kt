/*
 * LiveData observer whose kind fixes the expected value type. Kind 0 takes a String size, shown in
 * tvFilesSize and, prefixed with 已选中, in filesSize. Other kinds take an Int, shown as n/n on the
 * image item.
 */
package com.rensaren.xrx.selectfile

import androidx.lifecycle.Observer

class SelectFileObserver(private val kind:Int,private  val activity:VestSelectFileActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0->{
                val str=value as String
                activity.mViewBinding.tvFilesSize.text=str
                activity.mViewBinding.filesSize.text = "已选中${str}"
            }else->{
                // A value of another type throws ClassCastException here.
                val size=value as Int
                activity.mViewBinding.imgItem.tvScan.text=
                    "${size}/${size}"
        } }
    }

}
