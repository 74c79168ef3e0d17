/*
 * Lists the shared video selection and lets the user toggle entries. A tap flips select on the
 * shared list item, redraws that row, and re-runs FileUtils.bindSelectAll against the confirm
 * control. The back arrow, confirm and the back key all finish with RESULT_OK and an empty Intent.
 * The caller therefore reads the changes from SelectedFileLists rather than from the result.
 */
package com.rensaren.xrx.selectfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectedFileLists
import ui.ActivityInit

class VestSelectVideoActivity : MYBaseActivity<VestSelectVideoActivityBinding, VestSelectVideoViewModel>() {
    /**
     * Koin supplies the view model, which is exposed to the base class through mViewModel.
     */
    private val viewModel: VestSelectVideoViewModel by viewModel()

    override fun onActivityCreated(saveInstanceState: Bundle?) {
        ActivityInit.init(this)

        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        // The adapter is given the shared videos list itself, so toggling select here changes
        // the selection other screens read.
        val adapter = VestSelectVideoAdapter(this, SelectedFileLists.videos)
        mViewBinding.recycleView.adapter = adapter
        adapter.onItemClick = {
            SelectedFileLists.videos[it].select = !SelectedFileLists.videos[it].select
            adapter.notifyItemChanged(it)
            // 根据点击结果 处理 确定按钮
            FileUtils.bindSelectAll(SelectedFileLists.videos, mViewBinding.ensure, adapter)
        }

        // Runs once before any tap, so the confirm control matches selections already made
        // elsewhere.
        FileUtils.bindSelectAll(SelectedFileLists.videos, mViewBinding.ensure, adapter)

        mViewBinding.apply {

            imgBack.setOnClickListener(ActivityFinishClickListener(this@VestSelectVideoActivity, 1))

            tvConfirm.setOnClickListener {
                setResult(RESULT_OK, Intent())
                finish()
            }


            // The empty state is decided once at creation; toggling selection never changes the
            // item count.
            emptyLayout.visibility = if(recycleView.adapter?.itemCount == 0) View.VISIBLE else View.GONE
            frame.visibility = if(recycleView.adapter?.itemCount == 0) View.GONE else View.VISIBLE
        }

        if(com.ahzy.common.util.RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) showAllInterstitial()
    }

    override val mViewModel: VestSelectVideoViewModel get() = viewModel

    override fun isNeedListenBackKey() = true

    override fun isSupportToolbar(): Boolean = false

    override fun onBackKeyPress() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
