/*
 * Once the permission dialog's views are bound, gives its tvKnow button a
 * DialogDismissClickListener, which closes the dialog and starts the activity's permission
 * request.
 */
package com.rensaren.xrx.selectfile

import android.app.Dialog
import com.rensaren.xrx.databinding.DialogPermissionBinding

class PermissionDialogBinder (
    private val activity: VestSelectFileActivity
) : Function2<DialogPermissionBinding, Dialog?,Unit>{
    override fun invoke(binding: DialogPermissionBinding, dialog: Dialog?) {
        binding.apply {
            tvKnow.setOnClickListener(DialogDismissClickListener(dialog, activity))
        }
    }

}
