/*
 * Shows the APK files found in the cache FileTransfer folder and starts the installer for the one
 * tapped. onActivityCreated fills apkFiles once, sorted by name, then sets confirmEnabled to
 * whether any exist. The FileStateObserver registered on that value is what reacts to it.
 * updateState redraws ApkAdapter from apkFiles and switches between the list and the empty view.
 */
package com.rensaren.xrx.transmission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ActivityStarter
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import com.rensaren.xrx.filemodule.CallClickListener
import com.rensaren.xrx.filemodule.FileStateObserver
import com.rensaren.xrx.selectfile.VestSelectVideoViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivityInit

/**
 * Lists the APKs VestReceiveService wrote to cacheDir/FileTransfer; tapping one hands it to the
 * system installer.
 */
class VestApkManagerActivity : MYBaseActivity<VestSelectVideoActivityBinding, VestSelectVideoViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityStarter(any).startActivity(VestApkManagerActivity::class.java, null)
        }
    }

    /**
     * In this activity only its confirmEnabled value is used.
     */
    override val mViewModel: VestSelectVideoViewModel by viewModel()

    /**
     * ApkAdapter reads this by position, so changes to it need a notifyDataSetChanged.
     */
    private val apkFiles = ArrayList<File>()

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        mViewBinding.title.text = "安装应用"
        // Nothing is selected on this screen, so the select-all control is not shown.
        mViewBinding.ensure.visibility = View.GONE
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycleView.adapter = ApkAdapter()
        mViewBinding.imgBack.setOnClickListener(CallClickListener(this, 3))
        mViewBinding.tvConfirm.setOnClickListener(CallClickListener(this, 3))
        // Registered before the value is set below; LiveData hands the latest value to the
        // observer once the activity is started.
        mViewModel.confirmEnabled.observe(this, FileStateObserver(this, 1))

        // Written by VestReceiveService as "<appName>.apk".
        val received = File(cacheDir, "FileTransfer").listFiles { file -> file.name.endsWith(".apk") }
        // Cleared so a second call does not list files twice.
        apkFiles.clear()
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty. String order is case-sensitive, so Zoo.apk comes before app.apk.
        received?.sortedBy { it.name }?.let { apkFiles.addAll(it) }
        mViewModel.confirmEnabled.value = apkFiles.isNotEmpty()
    }

    /** True shows the list, anything else the empty view. */
    fun updateState(state: Boolean?) {
        // Rows are refreshed before the list is made visible, so they match apkFiles.
        mViewBinding.recycleView.adapter?.notifyDataSetChanged()
        // A null state counts as empty.
        mViewBinding.emptyLayout.visibility = if (state == true) View.GONE else View.VISIBLE
        mViewBinding.frame.visibility = if (state == true) View.VISIBLE else View.GONE
    }

    fun onCloseClick(view: View) {
        finish()
    }

    private fun install(file: File) {
        // A file:// Uri throws FileUriExposedException from API 24; the manifest's FileProvider
        // shares the cache FileTransfer dir (res/xml/apk_paths.xml) with the installer.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        // The read grant lets the installer open the FileProvider's content Uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Throws ActivityNotFoundException if no app handles the intent.
        startActivity(intent)
    }

    private inner class ApkAdapter : RecyclerView.Adapter<ApkViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApkViewHolder {
            // Passing parent without attaching gives the row RecyclerView layout params without
            // adding it twice.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.select_app_item, parent, false)
            return ApkViewHolder(view)
        }

        override fun onBindViewHolder(holder: ApkViewHolder, position: Int) {
            val file = apkFiles[position]
            holder.nameText.text = file.nameWithoutExtension
            holder.sizeText.text = FileUtils.formatSize(file.length())
            // The icon is read from the APK file again on every bind.
            holder.icon.setImageDrawable(FileUtils.loadApkIcon(this@VestApkManagerActivity, file.path))
            holder.checkIcon.visibility = View.GONE
            // Each bind sets a new listener, so a recycled holder installs the file it now shows.
            holder.itemView.setOnClickListener { install(file) }
        }

        override fun getItemCount(): Int = apkFiles.size
    }

    private class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.image)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val sizeText: TextView = itemView.findViewById(R.id.tv_size)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkbox)
    }
}
