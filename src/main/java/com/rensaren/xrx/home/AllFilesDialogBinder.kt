/*
 * Wires the all-files prompt's confirm button to AllFilesPermissionClickListener and its cancel
 * button to a plain dismiss.
 */
package com.rensaren.xrx.home

import android.app.Dialog
import com.rensaren.xrx.databinding.DialogAllFileManagerBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Keeps the bind dialog as well as the Dialog given to invoke, because the listener launches the
 * settings screen from that fragment.
 */
class AllFilesDialogBinder(

    private val bindDialog: CommonBindDialog<DialogAllFileManagerBinding>
) : (DialogAllFileManagerBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogAllFileManagerBinding, dialog: Dialog?) {
        binding.ensure.setOnClickListener(
            AllFilesPermissionClickListener(bindDialog, dialog)
        )
        binding.cancle.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
