/*
 * Shows the images of one folder in a four-column grid and lets the user toggle each one. The
 * folder name arrives in the "DIR" extra and picks the list out of SelectedFileLists.dirMap. The
 * adapter reports taps through onSelectChanged, which flips the selection, redraws that cell and
 * refreshes the select-all control. Back and confirm are handled by listener objects.
 */
package com.rensaren.xrx.selectfile

import actions.ConfirmClickListener
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.BackClickListener
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectImageDetailActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectedFileLists

class VestSelectImageDetailActivity :
    MYBaseActivity<VestSelectImageDetailActivityBinding, VestSelectImageDetailViewModel>() {
    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    private val viewModel by viewModel<VestSelectImageDetailViewModel>()
    override val mViewModel: VestSelectImageDetailViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.recycleView.layoutManager = GridLayoutManager(this, 4)
        // With no "DIR" extra, or with a name that is not in dirMap, no adapter is set and the
        // grid stays empty.
        intent.getStringExtra("DIR")?.run {
            val items = SelectedFileLists.dirMap[this]
            if (items != null) {
                val adapter = VestSelectImageDetailAdapter(this@VestSelectImageDetailActivity, items)
                mViewBinding.recycleView.adapter = adapter
                // The list holds the same FileTransfer objects as images. Toggling here
                // therefore also changes the folder screen's counts and the overall selection.
                adapter.onSelectChanged = {
                    items[it].select = !items[it].select
                    adapter.notifyItemChanged(it)
                    FileUtils.bindSelectAll(
                        items,
                        mViewBinding.ensure,
                        adapter
                    )
                }
                // Called once at start so the select-all control matches the selection already
                // made.
                FileUtils.bindSelectAll(
                    items,
                    mViewBinding.ensure,
                    adapter
                )
            }
        }
        mViewBinding.imgBack.setOnClickListener(
            BackClickListener(
                this,
                3
            )
        )
        mViewBinding.tvConfirm.setOnClickListener(
            ConfirmClickListener(
                this,
                5
            )
        )

        if (RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) {
            showAllInterstitial()
        }
    }

    override fun onBackKeyPress() {
        // The back key reports RESULT_OK with an empty Intent, so a caller waiting for a result
        // sees success even without confirm.
        setResult(RESULT_OK, Intent())
        finish()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
