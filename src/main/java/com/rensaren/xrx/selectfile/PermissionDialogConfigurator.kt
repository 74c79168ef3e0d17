package com.rensaren.xrx.selectfile

import com.rensaren.xrx.R
import com.rainy.dialog.CommonBindDialog

/**
 * Builds the dialog from dialog_permission with a PermissionDialogBinder for this activity.
 */
class PermissionDialogConfigurator (
    private val activity: VestSelectFileActivity
) : Function1<CommonBindDialog,Unit>{
    override fun invoke(dialog: CommonBindDialog) {
        dialog.m(R.layout.dialog_permission)
        dialog.F=PermissionDialogBinder(activity)
    }
}
