/*
 * Opens the all-files access settings page for this app through the bind dialog, so that fragment
 * receives the result, and then closes the prompt.
 */
package com.rensaren.xrx.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.rainy.dialog.CommonBindDialog

class AllFilesPermissionClickListener(

    private val bindDialog: CommonBindDialog<*>,
    private val dialog: Dialog?
) : View.OnClickListener {

    // Opens the system screen for granting this app all-files access
    override fun onClick(v: View?) {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        // requireActivity throws when the dialog fragment is not attached, so the click must
        // happen while the dialog is shown.
        intent.data = Uri.parse("package:${bindDialog.requireActivity().packageName}")
        bindDialog.startActivityForResult(intent, 1100)
        // Dismissing comes after the launch because the launch needs the fragment still attached.
        dialog?.dismiss()
    }
}
