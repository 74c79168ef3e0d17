/*
 * Turns results from activity launchers into screen updates. For kind 0 it reads the shared
 * SelectedFileLists.apps state once the launched screen returns, rewrites FileManagerActivity's
 * app row, and then asks that activity to refresh its size and time. Any other kind passes the
 * result unchanged to VestReceiveActivity.
 */
package com.rensaren.xrx.filemodule

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import selection.SelectedFileLists

/**
 * One callback type serves several launchers. kind picks the branch, and each branch casts
 * activity, so a kind paired with the wrong activity throws ClassCastException.
 */
class ActivityResultDispatcher(
    private val activity: MYBaseActivity<*, *>,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                activity as FileManagerActivity
                // The cast above runs first, so a wrong activity throws even when the result is
                // cancelled. A non-OK code then leaves the row and the size and time as they were.
                if (result.resultCode != Activity.RESULT_OK) return
                //查看当前缓存列表里面是否有未被选中的文件
                val firstUnselected = SelectedFileLists.apps.firstOrNull { !it.select }
                // Example: 5 apps with 3 selected hides the icon and shows "3/5". An empty list
                // has no unselected entry, so it shows the icon and "0/0".
                if (firstUnselected != null) {
                    activity.mViewBinding.appItem.imgSelect.visibility = View.INVISIBLE
                    var selectCount = 0
                    for (fileTransfer in SelectedFileLists.apps) {
                        if (fileTransfer.select) selectCount++
                    }
                    activity.mViewBinding.appItem.tvScan.text =
                        "$selectCount/${SelectedFileLists.apps.size}"
                } else {
                    activity.mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
                    activity.mViewBinding.appItem.tvScan.text =
                        "${SelectedFileLists.apps.size}/${SelectedFileLists.apps.size}"
                }
                activity.refreshSizeAndTime()
            }
            else -> {
                (activity as VestReceiveActivity).onCallSelectResult(result)
            }
        }
    }
}
