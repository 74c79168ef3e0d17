/*
 * Runs the activity's updateSelectAll on the shared image selection list and the image item row
 * binding.
 */
package com.rensaren.xrx.selectfile

import android.view.View
import selection.SelectedFileLists

class MergeItemClickListener(private val activity:VestSelectFileActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.updateSelectAll(SelectedFileLists.images,activity.mViewBinding.imgItem)
    }
}
