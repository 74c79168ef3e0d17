/*
 * Fills the about dialog's text from an HTML snippet with one colored span, and gives the confirm
 * button a PermissionClickListener built from the dialog and 1.
 */
package com.rensaren.xrx.filemodule

import android.app.Dialog
import android.text.Html
import com.rensaren.xrx.databinding.DialogAboutBinding

object AboutDialogInitializer : (DialogAboutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogAboutBinding, dialog: Dialog?) {
        binding.tvAbout.text = Html.fromHtml("6、如果在使用过程中又其他疑问，请前往“<font color='#3971FF'>我的→意见反馈</font>”联系我们。")
        binding.confirm.setOnClickListener(PermissionClickListener(dialog, 1))
    }
}
