/*
 * Feeds LiveData changes into one of four activities, chosen by kind. Kind 0 sets a count label on
 * FileManagerActivity, and the other kinds pass a Boolean to the APK manager, receive or send
 * screen.
 */
package com.rensaren.xrx.filemodule

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.rensaren.xrx.transmission.VestApkManagerActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import com.rensaren.xrx.transmission.VestSendActivity

/**
 * kind fixes which activity type this observer expects. Kind 0 needs an Int? value; the other
 * kinds need Boolean.
 */
class FileStateObserver(
    private val activity: BaseVMActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity as FileManagerActivity
                // Example: 12 shows "0/12". A null value prints "0/null" because the string
                // template turns null into that text.
                activity.mViewBinding.callItem.tvScan.text = "0/${value as Int?}"
            }
            1 -> {
                (activity as VestApkManagerActivity).updateState(value as Boolean)
            }
            2 -> {
                (activity as VestReceiveActivity).onVideoSelectChanged(value as Boolean)
            }
            else -> {
                (activity as VestSendActivity).showTransferDone(value as Boolean)
            }
        }
    }
}
