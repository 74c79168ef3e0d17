package com.rensaren.xrx.dialog

import com.rainy.dialog.CommonBindDialog
import com.rensaren.xrx.R
import com.rensaren.xrx.databinding.DialogProgressLayoutBinding

/**
 * The loading dialog shown while a reward ad loads, painted in [backgroundColor].
 */
class LoadingDialogStyle(
    private val backgroundColor: Int
) : (CommonBindDialog<DialogProgressLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogProgressLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_progress_layout
        dialog.onBind = { binding, _ -> binding.root.setBackgroundColor(backgroundColor) }
    }
}
