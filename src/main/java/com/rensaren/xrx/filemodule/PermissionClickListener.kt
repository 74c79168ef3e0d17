/*
 * Reacts to taps by kind. Kinds 0 and 2 open audio or video selection once READ_EXTERNAL_STORAGE
 * is held, kind 1 dismisses a dialog, and any other kind forwards to VestSendActivity's close
 * handler. Without the permission, a tap only starts the request and opens nothing.
 */
package com.rensaren.xrx.filemodule

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.selectfile.VestSelectAudioActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.selectfile.VestSelectVideoActivity
import com.rensaren.xrx.transmission.VestSendActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * target is nullable because kind 1 takes a Dialog? through a safe call, so a null dialog turns
 * the tap into a no-op.
 */
class PermissionClickListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as FileManagerActivity
                if (EasyPermissions.hasPermissions(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val intent = Intent(target, VestSelectAudioActivity::class.java)
                    // Audio selection uses audioLauncher, so its result goes to
                    // whatever callback that launcher registered, not the video one.
                    target.audioLauncher.launch(intent)
                } else {
                    // The trailing lambda is empty, so nothing is launched from it. The selector
                    // opens only on a later tap, once the permission is held.
                    PermissionRequester.requestPermission(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "访问你的音频需要申请读取外部存储权限"
                    ) {}
                }
            }
            1 -> (target as Dialog?)?.dismiss()
            2 -> {
                target as VestSelectFileActivity
                if (EasyPermissions.hasPermissions(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val intent = Intent(target, VestSelectVideoActivity::class.java)
                    // Here video selection returns through mediaLauncher, unlike
                    // SelectClickListener's kind 0, which uses FileManagerActivity's
                    // videoLauncher.
                    target.mediaLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(
                        target,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "访问你的视频需要申请读取外部存储权限"
                    ) {}
                }
            }
            else -> {
                (target as VestSendActivity).onCloseClick(view)
            }
        }
    }
}
