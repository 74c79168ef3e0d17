/*
 * Serves two screens chosen by kind: 0 finishes the old-phone connect screen when a true Boolean
 * arrives, and any other kind writes the value, which may be null, into the file manager's time
 * label.
 */
package com.rensaren.xrx.connect

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseActivity
import com.rensaren.xrx.filemodule.FileManagerActivity

class FileManagerStateObserver(
    private val activity: BaseActivity<*>,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                if (value as Boolean) {
                    (activity as VestOldPhoneConnectActivity).finish()
                }
            }
            else -> {
                (activity as FileManagerActivity).mViewBinding.tvTime.text = value as String?
            }
        }
    }
}
