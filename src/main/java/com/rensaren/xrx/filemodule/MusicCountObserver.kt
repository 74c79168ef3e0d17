package com.rensaren.xrx.filemodule

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseVMActivity
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.selectfile.VestSelectAppActivity
import com.rensaren.xrx.selectfile.VestSelectAppAdapter
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import com.rensaren.xrx.transmission.VestSendActivity
import selection.SelectedFileLists

/**
 * Kinds 0, 2 and 1 expect Int? or Boolean as their casts show. kind must match both the activity
 * type and the LiveData's value type.
 */
class MusicCountObserver(
    private val activity: BaseVMActivity<*, *>,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                activity as FileManagerActivity
                activity.mViewBinding.musicItem.tvScan.text = "0/${value as Int?}"
            }
            1 -> {
                activity as VestSelectAppActivity
                // This is a non-null cast, so null throws here, unlike the nullable Int? casts of
                // kinds 0 and 2. Only true builds the list; false changes nothing.
                if (value as Boolean) {
                    activity.mViewBinding.recycleView.layoutManager = LinearLayoutManager(activity)
                    // The adapter takes mViewModel.selectedFiles as they are at this moment.
                    // setStateNormal runs only after the adapter, click handler and select-all are
                    // bound.
                    val adapter = VestSelectAppAdapter(activity, activity.mViewModel.selectedFiles)
                    activity.mViewBinding.recycleView.adapter = adapter
                    activity.mViewBinding.emptyLayout.isVisible = adapter.itemCount == 0
                    activity.mViewBinding.frame.isVisible = adapter.itemCount != 0
                    adapter.onItemClickListener = VestSelectAppActivity.ItemToggle(adapter, activity)
                    FileUtils.bindSelectAll(SelectedFileLists.apps, activity.mViewBinding.ensure, adapter)
                    activity.mViewModel.setStateNormal()
                }
            }
            2 -> {
                activity as VestSelectFileActivity
                val count = value as Int?
                activity.mViewBinding.videoItem.tvScan.text = "$count/$count"
            }
            3 -> {
                (activity as VestReceiveActivity).onTransferDone(value as Boolean)
            }
            else -> {
                (activity as VestSendActivity).showTransferComplete(value as Boolean)
            }
        }
    }
}
