package com.rensaren.xrx.filemodule

import android.app.Dialog
import com.rensaren.xrx.R
import com.rensaren.xrx.connect.DismissAndActionClickListener
import com.rensaren.xrx.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

/**
 * This function object is handed to CommonBindDialog. It sets the dialog_permission layout before
 * assigning onBind, which receives that layout's binding.
 */
class FileManagerDialogBinder(
    private val activity: FileManagerActivity
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.layoutId = R.layout.dialog_permission
        dialog.onBind = { binding: DialogPermissionBinding, permissionDialog: Dialog? ->
            binding.tvKnow.setOnClickListener(DismissAndActionClickListener(permissionDialog, activity, 1))
        }
    }
}
