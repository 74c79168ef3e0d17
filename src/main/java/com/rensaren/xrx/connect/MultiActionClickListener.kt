/*
 * Serves four click targets with one listener, and kind decides both how the untyped target is
 * cast and what the click does. Kind 0 closes the old-phone connect screen, 1 opens the image
 * picker, 2 shows the file-transfer dialog and any other value updates the select-all state for
 * audio.
 */
package com.rensaren.xrx.connect

import android.content.Intent
import android.view.View
import com.rensaren.xrx.filemodule.FileManagerActivity
import com.rensaren.xrx.filemodule.FileTransferFragment
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.selectfile.VestSelectImageActivity
import pub.devrel.easypermissions.EasyPermissions
import selection.SelectedFileLists

class MultiActionClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        0 -> (target as VestOldPhoneConnectActivity).finish()
        1 -> {
            val activity = target as FileManagerActivity
            // Without read-storage permission the click only asks for it; the empty callback opens
            // nothing, so the picker opens on a later tap once permission is held.
            if(!EasyPermissions.hasPermissions(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                com.ahzy.permission.PermissionRequester.requestPermission(
                    activity,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    "\u8bbf\u95ee\u4f60\u7684\u76f8\u518c\u9700\u8981\u7533\u8bf7\u8bfb\u53d6\u5916\u90e8\u5b58\u50a8\u6743\u9650"
                ) {}
            } else {
                val intent = Intent(activity, VestSelectImageActivity::class.java)
                activity.imageLauncher.launch(intent)
            }
            Unit
        }
        2 -> {
            val fragment = target as FileTransferFragment
            // Builds the dialog from the fragment's DialogSetup and shows it on the host activity;
            // requireActivity throws if the fragment is not attached.
            val dialog = com.rainy.dialog.bindDialog(FileTransferFragment.DialogSetup)
            val activity = fragment.requireActivity()
            dialog.show(activity)
            Unit
        }
        else -> {
            val activity = target as VestSelectFileActivity
            val musicItem = activity.mViewBinding.musicItem
            // Passes the shared audio selection list and the music row so the screen can update
            // select-all for audio.
            activity.updateSelectAll(SelectedFileLists.audios, musicItem)
            Unit
        }
    }
}
