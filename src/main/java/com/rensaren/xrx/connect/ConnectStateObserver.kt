/*
 * Routes LiveData changes for four screens through one observer, with kind deciding which activity
 * the value goes to and how it is read.
 */
package com.rensaren.xrx.connect

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import com.rensaren.xrx.transmission.VestSendActivity

class ConnectStateObserver(
    private val activity: BaseVMActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kinds 0 and 2 read the value as a Boolean, kind 1 as a nullable String and the last
        // branch as a String, so a null value throws in every branch but kind 1.
        when(kind) {
            0 -> {
                // The connect screen closes only on true; false leaves it open.
                if (value as Boolean) {
                    (activity as VestNewPhoneConnectActivity).finish()
                }
            }
            1 -> {
                (activity as VestSelectFileActivity).mViewBinding.tvTime.text = value as String?
            }
            2 -> (activity as VestReceiveActivity).onMusicSelectChanged(value as Boolean)
            else -> (activity as VestSendActivity).showSendFileSize(value as String)
        }
    }
}
