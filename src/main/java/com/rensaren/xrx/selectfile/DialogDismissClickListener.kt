/*
 * Closes the permission dialog if one was given, then asks the select-file activity to request
 * permissions.
 */
package com.rensaren.xrx.selectfile

import android.app.Dialog
import android.view.View

class DialogDismissClickListener (
    private val dialog: Dialog?,
    private val activity: VestSelectFileActivity
) : View.OnClickListener{
    override fun onClick(v: View) {
        dialog?.dismiss()
        activity.requestPermissions()
    }
}
