package com.rensaren.xrx.filemodule

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import com.rensaren.xrx.transmission.VestSendActivity

/**
 * kind 0 expects Int? counts; kind 1 and else expect Boolean. A LiveData of the other type makes
 * the cast throw.
 */
class VideoCountObserver(
    private val activity: BaseVMActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity as FileManagerActivity
                // The prefix is fixed at "0/", and a null count shows as "0/null".
                activity.mViewBinding.videoItem.tvScan.text = "0/${value as Int?}"
            }
            1 -> {
                (activity as VestReceiveActivity).onAllOverChanged(value as Boolean)
            }
            else -> {
                (activity as VestSendActivity).showCallSelect(value as Boolean)
            }
        }
    }
}
