/*
 * Configures a CommonBindDialog for the permission prompt. It sets the layout to dialog_permission
 * and installs PermissionDialogBinder as onBind, so the tvKnow button is wired when the dialog
 * binds its views.
 */
package com.rensaren.xrx.selectfile

import com.rensaren.xrx.R
import com.rainy.dialog.CommonBindDialog
import com.rensaren.xrx.databinding.DialogPermissionBinding

class PermissionDialogConfigurator (
    private val activity: VestSelectFileActivity
) : Function1<CommonBindDialog<DialogPermissionBinding>,Unit>{
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.layoutId = R.layout.dialog_permission
        dialog.onBind = PermissionDialogBinder(activity)
    }
}
