/*
 * Configures the new-phone connect screen's permission dialog: it sets the layout, and on bind it
 * makes the know button dismiss the dialog and call back into the screen.
 */
package com.rensaren.xrx.connect

import android.app.Dialog
import com.rensaren.xrx.R
import com.rensaren.xrx.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfigurer(
    private val activity: VestNewPhoneConnectActivity
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.layoutId = R.layout.dialog_permission
        // This dialog parameter shadows the outer one and may be null; the listener then skips the
        // dismiss but still runs the screen's callback.
        dialog.onBind = { binding: DialogPermissionBinding, dialog: Dialog? ->
            binding.tvKnow.setOnClickListener(
                DismissAndActionClickListener(
                    dialog,
                    activity,
                    0
                )
            )
            Unit
        }
    }
}
