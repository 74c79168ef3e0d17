/*
 * Builds the folder list for picking images. It regroups the shared SelectedFileLists.images into
 * SelectedFileLists.dirMap, keyed by folder name, and hands that map to VestSelectImageAdapter,
 * which shows one row per folder. The map must be filled before the adapter is created, because
 * the row count and the empty-state view are read from it straight after. Row taps and check taps
 * go to action objects that are given this activity. Results from the detail screen come back
 * through launcher.
 */
package com.rensaren.xrx.selectfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectImageActivityBinding
import com.rensaren.xrx.filemodule.SelectClickListener
import com.rensaren.xrx.module.FileTransfer
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectedFileLists
import ui.ActivityInit
import java.io.File

class VestSelectImageActivity : MYBaseActivity<VestSelectImageActivityBinding, VestSelectImageViewModel>() {

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    private val viewModel by viewModel<VestSelectImageViewModel>()
    override val mViewModel: VestSelectImageViewModel get() = viewModel

    var adapter: VestSelectImageAdapter? = null
    var currentIndex = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        // Cleared first so that reopening the screen does not add every image to its folder a
        // second time.
        SelectedFileLists.dirMap.clear()
        // Group the images by the name of their parent folder
        SelectedFileLists.images.forEach {
            // Only the last segment of the parent path is kept, so "/sdcard/DCIM/Camera/a.jpg"
            // goes under "Camera". Folders with the same name in different places share one entry,
            // and files whose path has no parent are left out.
            val dir = File(it.oldFilePath).parent?.split("/")
            if (!dir.isNullOrEmpty()) {
                if (!SelectedFileLists.dirMap.containsKey(dir!![dir.size - 1])) {
                    SelectedFileLists.dirMap[dir[dir.size - 1]] = arrayListOf<FileTransfer>().apply {
                        add(it)
                    }
                } else {
                    SelectedFileLists.dirMap[dir[dir.size - 1]]?.add(it)
                }
            }
        }
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        // dirMap is a LinkedHashMap, so rows follow the order in which each folder first appears
        // in images.
        adapter = VestSelectImageAdapter(this, SelectedFileLists.dirMap)
        mViewBinding.recycleView.adapter = adapter
        adapter?.onCheckClick = ShowImageDetailAdAction(this)
        adapter?.onItemClick = ToggleDirSelectAction(this)
        FileUtils.bindSelectAll(
            SelectedFileLists.images,
            mViewBinding.ensure,
            adapter
        )

        // The empty state shows when dirMap ended up with no folders, for example when images is
        // empty.
        mViewBinding.emptyLayout.visibility =
            if (mViewBinding.recycleView.adapter?.itemCount == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mViewBinding.imgBack.setOnClickListener(SelectClickListener(this, 3))

        if (RemoteConfigUtil.isEnabled("select_file_child_half_interstitial_ad")) {
            showAllInterstitial()
        }
    }

    override fun onBackKeyPress() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. When the
     * detail screen returns OK, the opened row and the select-all control are refreshed.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SelectActivityResultCallback(this, 1)
    )

    companion object {
        const val REQUEST_CODE = 0
    }
}
