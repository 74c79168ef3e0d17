/*
 * Shows the shared contact list from SelectedFileLists.contacts as a list the user can toggle, and
 * closes with RESULT_OK whether the user confirms or presses back. The selection lives in the
 * FileTransfer objects themselves, and the adapter holds that same list, so a toggle changes what
 * the caller later reads from SelectedFileLists. The result Intent carries no data.
 */
package com.rensaren.xrx.selectfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import com.rensaren.xrx.filemodule.ConnectClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectedFileLists
import ui.ActivityInit

class VestSelectCallActivity : MYBaseActivity<VestSelectVideoActivityBinding, VestSelectVideoViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        //获取数据
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        val adapter = VestSelectCallAdapter(this, SelectedFileLists.contacts)
        mViewBinding.recycleView.adapter = adapter
        // Flips select on the shared entry in place, redraws only that row, then re-runs
        // bindSelectAll so the ensure control matches the new selection.
        adapter.onItemClickListener={ position ->
            SelectedFileLists.contacts[position].select = !SelectedFileLists.contacts[position].select
            adapter.notifyItemChanged(position)
            FileUtils.bindSelectAll(SelectedFileLists.contacts,mViewBinding.ensure,adapter)
        }
        // Runs once before any tap so ensure reflects the selection the list already has, for
        // example when every contact arrived pre-selected.
        FileUtils.bindSelectAll(SelectedFileLists.contacts,mViewBinding.ensure,adapter)
        mViewBinding.imgBack.setOnClickListener(ConnectClickListener(this, 1))
        mViewBinding.tvConfirm.setOnClickListener {
            // The Intent is empty because the caller reads selections from the shared list, not
            // from the result.
            setResult(RESULT_OK, Intent())
            finish()
        }
        mViewBinding.title.text = "联系人"
        // The two visibility lines are always opposite: with 0 contacts the empty layout shows and
        // frame hides; with 1 or more it is the reverse.
        mViewBinding.emptyLayout.visibility = if (mViewBinding.recycleView.adapter?.itemCount == 0) View.VISIBLE else View.GONE
        mViewBinding.frame.visibility = if (mViewBinding.recycleView.adapter?.itemCount == 0) View.GONE else View.VISIBLE
        //插屏广告
        if (RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) {
            showAllInterstitial()
        }
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override val mViewModel: VestSelectVideoViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    /**
     * Leaves the screen the same way as the confirm button, so selections made before pressing
     * back are kept.
     */
    override fun onBackKeyPress() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
