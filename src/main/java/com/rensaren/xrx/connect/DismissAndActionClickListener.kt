/*
 * Handles the confirm button of a permission dialog: it dismisses the dialog if one was given and
 * then passes control back to the owning screen.
 */
package com.rensaren.xrx.connect

import android.app.Dialog
import android.view.View
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.filemodule.FileManagerActivity

class DismissAndActionClickListener(
    private val dialog: Dialog?,
    private val activity: MYBaseActivity<*, *>,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 calls back into the new-phone connect screen, and any other kind makes the file
     * manager screen request permissions.
     */
    override fun onClick(v: View?) = when (kind) {
        0 -> {
            dialog?.dismiss()
            (activity as VestNewPhoneConnectActivity).onPermissionDialogConfirmed()
            Unit
        }
        else -> {
            dialog?.dismiss()
            (activity as FileManagerActivity).requestPermissions()
            Unit
        }
    }
}
