package com.rensaren.xrx.selectfile

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import com.rensaren.xrx.filemodule.MusicCountObserver
import selection.SelectedFileLists
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityInit

class VestSelectAppActivity : MYBaseActivity<VestSelectVideoActivityBinding, VestSelectVideoViewModel>() {

    override val mViewModel by viewModel<VestSelectVideoViewModel>()

    /**
     * The result intent carries no data; the selection lives in SelectedFileLists, which the row
     * clicks change.
     */
    override fun onBackKeyPress() {
        val intent = Intent()
        this.setResult(RESULT_OK, intent)
        this.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        mViewModel.loadApps()

        mViewModel.setStateLoading()

        // A true emission builds a new layout manager and adapter over the loaded items. A click
        // toggles SelectedFileLists.apps by adapter position, so that list must be in the same
        // order as the loaded items.
        mViewModel.confirmEnabled.observe(this, MusicCountObserver(this, 1))


        mViewBinding.imgBack.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.tvConfirm.setOnClickListener(ActivityFinishClickListener(this, 0))
        mViewBinding.title.text = "应用"
        // Before any adapter is set, itemCount is null, so the empty view stays hidden and the
        // frame shows; the observer sets both again once the list is built.
        mViewBinding.emptyLayout.isVisible = mViewBinding.recycleView.adapter?.itemCount == 0
        mViewBinding.frame.isVisible = mViewBinding.recycleView.adapter?.itemCount != 0
        // The interstitial shows only when the config enables this key.
        if (RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) {
            showAllInterstitial()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    class ItemToggle(private val adapter: VestSelectAppAdapter, private val activity: VestSelectAppActivity) : (Int) -> Unit {
        override fun invoke(position: Int) {
            val items = SelectedFileLists.apps
            items[position].select = !items[position].select
            adapter.notifyItemChanged(position)
            FileUtils.bindSelectAll(items, activity.mViewBinding.ensure, adapter)
        }
    }

    override fun isNeedListenBackKey() = true
    override fun isSupportToolbar() = false

}
