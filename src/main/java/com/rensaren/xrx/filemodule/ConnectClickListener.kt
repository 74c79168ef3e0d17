/*
 * Routes taps by kind. Kind 0 starts the new-phone connection flow from FileTransferFragment, kind
 * 1 confirms and closes VestSelectCallActivity, and any other kind toggles select-all for apps.
 * target is cast in each branch, so it must match the kind it was built with.
 */
package com.rensaren.xrx.filemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.selectfile.VestSelectCallActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import selection.SelectedFileLists

class ConnectClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as FileTransferFragment
                // This is the same gate as CallClickListener kind 0. Only users who are neither
                // VIP nor ad-free see the "home_select_ad" interstitial, and the remote flag picks
                // ConnectAdCallback over ConnectAdFallback.
                if (!VipChecker.isVip(target.requireContext())
                    && !AdConfigUtil.isAdsRemoved()
                ) {
                    target.showAllInterstitial(
                        "home_select_ad",
                        if (RemoteConfigUtil.isEnabled("home_select_ad")) {
                            FileTransferFragment.ConnectAdCallback(target)
                        } else {
                            FileTransferFragment.ConnectAdFallback(target)
                        }
                    )
                } else {
                    // VIP or ad-free users skip the ad and go straight to the connection screen.
                    VestNewPhoneConnectActivity.Launcher.launchFrom(target)
                }
            }
            1 -> {
                target as VestSelectCallActivity
                // Empty Intent: the caller receives RESULT_OK with no extras.
                target.setResult(Activity.RESULT_OK, Intent())
                target.finish()
            }
            else -> {
                target as VestSelectFileActivity
                // Pairs apps with appItem. Any other kind value falls into this branch, so
                // target must then be a VestSelectFileActivity.
                target.updateSelectAll(SelectedFileLists.apps, target.mViewBinding.appItem)
            }
        }
    }
}
