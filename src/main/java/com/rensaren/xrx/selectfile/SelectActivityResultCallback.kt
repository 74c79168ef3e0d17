/*
 * Reacts to a launched selection screen's result by redrawing the caller from shared selection
 * state. With kind 0 the activity is the file screen, and its app row is rebuilt from
 * SelectedFileLists.apps. Any other kind means the image screen, whose grid row and confirm
 * control are refreshed. Both branches act only on RESULT_OK.
 */
package com.rensaren.xrx.selectfile

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import selection.SelectedFileLists

internal class SelectActivityResultCallback(
    private val activity: MYBaseActivity<*, *>,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(kind) {
            0 -> (activity as VestSelectFileActivity).run {
                // return@run leaves only the run block, so a cancelled result changes nothing on
                // screen.
                if (result.resultCode != Activity.RESULT_OK) return@run
                // 第一个未选中的条目
                val file = SelectedFileLists.apps.firstOrNull { !it.select }
                // Any unselected app hides the all-selected mark; with 5 apps and 3 selected, the
                // counter reads 3/5.
                if (file != null) {
                    mViewBinding.appItem.imgSelect.visibility = View.INVISIBLE
                    // 已经选中的集合
                    val selectedNumber = SelectedFileLists.apps.filter { it.select }.size
                    // 全部集合个数
                    val allNumber = SelectedFileLists.apps.size
                    mViewBinding.appItem.tvScan.text = "$selectedNumber/${allNumber}"
                } else {
                    // Reached when every app is selected or the list is empty, giving counts such
                    // as 4/4 or 0/0.
                    mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
                    val allNumber = SelectedFileLists.apps.size
                    mViewBinding.appItem.tvScan.text = "$allNumber/${allNumber}"
                }
                refreshSizeAndTime()
            }

            else -> (activity as VestSelectImageActivity).run {
                // if the result is mistake, skip the stmt directly
                if (result.resultCode == Activity.RESULT_OK) {
                    // A currentIndex of -1 means no row to redraw; otherwise only that one row is
                    // rebound.
                    if (currentIndex != -1) adapter?.notifyItemChanged(currentIndex)
                    FileUtils.bindSelectAll(SelectedFileLists.images, mViewBinding.ensure, adapter)
                }
            }
        }
    }
}
