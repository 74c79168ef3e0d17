/*
 * Handles a selection screen's result for two callers. With kind 0 it refreshes the file screen's
 * music row from SelectedFileLists.audios, but only on RESULT_OK. With any other kind it hands the
 * raw result, with its code unchecked, to the receive screen's onVideoSelectResult.
 */
package com.rensaren.xrx.selectfile

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import selection.SelectedFileLists

internal class SelectFileResultCallback(
    private val activity: MYBaseActivity<*, *>,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 0) {
            (activity as VestSelectFileActivity).run {
                if (result.resultCode != Activity.RESULT_OK) return@run
                // 第一个未选中的条目
                val file = SelectedFileLists.audios.firstOrNull { !it.select }
                // firstOrNull finds any unselected audio; if one exists, the all-selected mark is
                // hidden and the text shows selected over total, for example 2/7.
                if (file != null) {
                    mViewBinding.musicItem.imgSelect.visibility = View.INVISIBLE
                    // 已经选中的集合
                    val selectedNumber = SelectedFileLists.audios.filter { it.select }.size
                    // 全部集合个数
                    val allNumber = SelectedFileLists.audios.size
                    mViewBinding.musicItem.tvScan.text = "$selectedNumber/${allNumber}"
                } else {
                    mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
                    val allNumber = SelectedFileLists.audios.size
                    mViewBinding.musicItem.tvScan.text = "$allNumber/${allNumber}"
                }
                refreshSizeAndTime()
            }
            // Returning here keeps kind 0 from reaching the VestReceiveActivity cast below, which
            // would throw for the file screen.
            return
        }
        (activity as VestReceiveActivity).onVideoSelectResult(result)
    }
}
