/*
 * Shows the about layout centered at a width ratio of 0.85 and uses AboutDialogBinder as the
 * dialog's bind callback.
 */
package com.rensaren.xrx.home

import android.view.Gravity
import com.rensaren.xrx.R
import com.rensaren.xrx.databinding.DialogAboutBinding
import com.rainy.dialog.CommonBindDialog

// Sets up the about dialog and attaches its content binder
object AboutDialogConfigurator : (CommonBindDialog<DialogAboutBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogAboutBinding>) {
        dialog.layoutId = R.layout.dialog_about
        dialog.widthRatio = 0.85f
        dialog.gravity = Gravity.CENTER
        // With both cancel flags off, neither back nor an outside touch closes the dialog, so the
        // binder's confirm button is how it closes.
        dialog.isCancelable = false
        dialog.cancelOnTouchOutside = false
        dialog.onBind = AboutDialogBinder
    }
}
