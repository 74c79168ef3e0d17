package com.rensaren.xrx.filemodule

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.transmission.VestSendActivity

/**
 * kind 0 and 1 need Int? values, and the else branch needs Boolean. Each branch also casts
 * activity to its own type.
 */
class ImageCountObserver(
    private val activity: BaseVMActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity as FileManagerActivity
                activity.mViewBinding.imgItem.tvScan.text = "0/${value as Int?}"
            }
            1 -> {
                activity as VestSelectFileActivity
                val count = value as Int?
                activity.mViewBinding.musicItem.tvScan.text = "$count/$count"
            }
            else -> {
                (activity as VestSendActivity).showVideoSelect(value as Boolean)
            }
        }
    }
}
