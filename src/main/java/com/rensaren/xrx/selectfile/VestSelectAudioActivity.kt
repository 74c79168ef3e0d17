/*
 * Lets the user mark audio files from the shared SelectedFileLists.audios list. That list backs
 * the adapter. Each tap flips one entry's select flag, rebinds that row and passes the list with
 * the ensure view to FileUtils.bindSelectAll so the view matches the current selection. The back
 * key finishes with RESULT_OK and an empty intent, so the selection is kept only in the shared
 * list.
 */
package com.rensaren.xrx.selectfile

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.connect.ActivityCloseClickListener
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import selection.SelectedFileLists
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityInit

class VestSelectAudioActivity : MYBaseActivity<VestSelectVideoActivityBinding, BaseViewModel>() {

    /**
     * Created as VestSelectVideoViewModel but typed as BaseViewModel, so only the base API is
     * reachable here.
     */
    override val mViewModel: BaseViewModel by viewModel<VestSelectVideoViewModel>()


    override fun onBackKeyPress() {
        val intent = Intent()
        this.setResult(RESULT_OK, intent)
        this.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)

        val audioFiles = SelectedFileLists.audios
        val adapter = VestSelectAudioAdapter(this, audioFiles)

        mViewBinding.recycleView.adapter = adapter
        // The handler reads SelectedFileLists.audios again on each tap, so positions index both
        // that list and the adapter's items only while both are the same list.
        adapter.onItemClickListener = { position ->
            val items = SelectedFileLists.audios
            items[position].select = !items[position].select
            adapter.notifyItemChanged(position)
            FileUtils.bindSelectAll(items, mViewBinding.ensure, adapter)
        }
        // Runs once before any tap so ensure already reflects entries that start out selected.
        FileUtils.bindSelectAll(audioFiles, mViewBinding.ensure, adapter)

        mViewBinding.imgBack.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.tvConfirm.setOnClickListener(ActivityCloseClickListener(this, 1))
        mViewBinding.title.text = "音乐"
        // The adapter is set above, so itemCount is the list size: with zero files the empty
        // layout shows and the frame hides.
        mViewBinding.emptyLayout.isVisible = mViewBinding.recycleView.adapter?.itemCount == 0
        mViewBinding.frame.isVisible = mViewBinding.recycleView.adapter?.itemCount != 0
        if (RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) {
            showAllInterstitial()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isNeedListenBackKey() = true
    override fun isSupportToolbar() = false

}
