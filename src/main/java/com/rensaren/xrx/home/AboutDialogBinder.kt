/*
 * Puts HTML-formatted text into the about dialog's text view and makes the confirm button dismiss
 * the dialog, doing nothing when the dialog is null.
 */
package com.rensaren.xrx.home

import android.app.Dialog
import android.text.Html
import com.rensaren.xrx.databinding.DialogAboutBinding

object AboutDialogBinder : (DialogAboutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogAboutBinding, dialog: Dialog?) {
        binding.tvAbout.text = Html.fromHtml("""
            6、如果在使用过程中又其他疑问，请前往“<font color='#3971FF'>我的→意见反馈</font>”联系我们。
        """.trimIndent())
        binding.confirm.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
