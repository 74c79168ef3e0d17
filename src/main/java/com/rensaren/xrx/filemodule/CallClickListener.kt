package com.rensaren.xrx.filemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ahzy.common.k_2
import com.ahzy.common.util.a_2
import com.rensaren.xrx.selectfile.VestSelectCallActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.transmission.VestApkManagerActivity
import selection.SelectedFileLists

class CallClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The interstitial shows only when both k_2.F and a_2.b are false; otherwise
            // FileManagerActivity opens straight away. a_2.a("home_select_ad") decides which of
            // the two callbacks the interstitial receives.
            0 -> {
                target as FileTransferFragment
                if (!k_2.F(target.requireContext())
                    && !a_2.b()
                ) {
                    target.showAllInterstitial(
                        "home_select_ad",
                        if (a_2.a("home_select_ad")) {
                            FileTransferFragment.FileManagerAdCallback(target)
                        } else {
                            FileTransferFragment.FileManagerAdFallback(target)
                        }
                    )
                } else {
                    FileManagerActivity.FileManagerLauncher.launchFrom(target)
                }
            }
            1 -> {
                target as VestSelectCallActivity
                // The result Intent carries no extras, so only the RESULT_OK code reaches the
                // caller.
                target.setResult(Activity.RESULT_OK, Intent())
                target.finish()
            }
            2 -> {
                target as VestSelectFileActivity
                // Passes the video list together with videoItem. The list and the row must match,
                // or select-all updates the wrong row.
                target.updateSelectAll(SelectedFileLists.videoFiles, target.mViewBinding.videoItem)
            }
            else -> {
                VestApkManagerActivity.onCloseClick(target as VestApkManagerActivity, view)
            }
        }
    }
}
