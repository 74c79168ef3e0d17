/*
 * Handles taps for four unrelated targets, chosen by kind. target is typed as Any and each branch
 * casts it, so a kind that doesn't match its target throws ClassCastException on the first click.
 * Kind 0 opens the file manager from FileTransferFragment, possibly after an interstitial. Kind 1
 * confirms the call selection, kind 2 toggles select-all for videos, and any other kind forwards
 * the tap to VestApkManagerActivity.
 */
package com.rensaren.xrx.filemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.common.util.RemoteConfigUtil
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
            // The interstitial shows only when both VipChecker.isVip and AdConfigUtil.isAdsRemoved
            // are false; otherwise FileManagerActivity opens straight away.
            // RemoteConfigUtil.isEnabled("home_select_ad") decides which of
            // the two callbacks the interstitial receives.
            0 -> {
                target as FileTransferFragment
                if (!VipChecker.isVip(target.requireContext())
                    && !AdConfigUtil.isAdsRemoved()
                ) {
                    target.showAllInterstitial(
                        "home_select_ad",
                        if (RemoteConfigUtil.isEnabled("home_select_ad")) {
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
                // The caller receives RESULT_OK with an empty Intent, so no extras come back with
                // the code.
                target.setResult(Activity.RESULT_OK, Intent())
                target.finish()
            }
            2 -> {
                target as VestSelectFileActivity
                // This is the same select-all call as ConnectClickListener's else branch and
                // SelectClickListener's kind 2, here with the video list and the video row.
                target.updateSelectAll(SelectedFileLists.videos, target.mViewBinding.videoItem)
            }
            else -> {
                (target as VestApkManagerActivity).onCloseClick(view)
            }
        }
    }
}
