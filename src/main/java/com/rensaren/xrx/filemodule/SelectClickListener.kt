/*
 * Dispatches taps by kind across five targets: video selection from FileManagerActivity,
 * FileTransferFragment's toolbar back action, select-all for contacts, confirming image selection,
 * and VestSendActivity's back handler. Each branch casts target, so the listener must be built
 * with the kind that matches it.
 */
package com.rensaren.xrx.filemodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.selectfile.VestSelectImageActivity
import com.rensaren.xrx.selectfile.VestSelectVideoActivity
import com.rensaren.xrx.transmission.VestSendActivity
import pub.devrel.easypermissions.EasyPermissions
import selection.SelectedFileLists

class SelectClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as FileManagerActivity
                // Video selection opens through videoLauncher only when
                // EasyPermissions.hasPermissions reports READ_EXTERNAL_STORAGE. Otherwise
                // PermissionRequester.requestPermission is called with the rationale text and
                // opens nothing on this tap.
                if (EasyPermissions.hasPermissions(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val intent = Intent(target, VestSelectVideoActivity::class.java)
                    // The result goes to whatever callback was registered with videoLauncher.
                    target.videoLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "访问你的视频需要申请读取外部存储权限"
                    ) {}
                }
            }
            // The fragment's onToolbarBackPress decides what back does; this listener only
            // forwards the tap.
            1 -> { target as FileTransferFragment; target.onToolbarBackPress() }
            2 -> {
                target as VestSelectFileActivity
                // Contacts pair with callItem, so the call row's select-all state follows
                // SelectedFileLists.contacts.
                target.updateSelectAll(SelectedFileLists.contacts, target.mViewBinding.callItem)
            }
            3 -> {
                target as VestSelectImageActivity
                // RESULT_OK goes back with an empty Intent, so the caller gets only the code and
                // no extras.
                target.setResult(Activity.RESULT_OK, Intent())
                target.finish()
            }
            else -> {
                (target as VestSendActivity).onBackClick(view)
            }
        }
    }
}
