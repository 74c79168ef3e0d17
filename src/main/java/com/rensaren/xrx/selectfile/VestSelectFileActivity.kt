package com.rensaren.xrx.selectfile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import ad.BannerAdHelper
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AdOptions
import com.ahzy.permission.PermissionHelper
import com.rensaren.xrx.R
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.databinding.SelectItemMergeBinding
import com.rensaren.xrx.databinding.VestSelectFileActivityBinding
import com.rensaren.xrx.home.VestCloneFragment
import com.rensaren.xrx.module.FileTransfer
import com.rainy.dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import selection.SelectedFileLists
import statusbar.StatusBarUtil
import toast.ToastUtils
import java.io.File

class VestSelectFileActivity : MYBaseActivity<VestSelectFileActivityBinding, VestSelectFileViewModel>(),
    EasyPermissions.PermissionCallbacks {
    companion object {
        fun startFromFragment(frag: VestCloneFragment) {
            ActivityStarter(frag).startActivity(VestSelectFileActivity::class.java, null)
        }
    }

    override val mViewModel: VestSelectFileViewModel by viewModel()
    fun init() {
        mViewModel.initData()
        //图片
        mViewBinding.imgItem.imgType.setImageResource(R.drawable.selectimg_list_photo)
        mViewBinding.imgItem.itemTitle.text = "图片"
        mViewBinding.imgItem.cardItem.setBackgroundResource(R.drawable.select_card_bg)
        mViewBinding.imgItem.textType.setTextColor(resources.getColor(R.color.exportfile_blue))
        //应用
        mViewBinding.appItem.imgType.setImageResource(R.drawable.selectimg_list_app)
        mViewBinding.appItem.itemTitle.text = "应用"
        mViewBinding.appItem.cardItem.setBackgroundResource(R.drawable.select_card_bg_green)
        mViewBinding.appItem.textType.setTextColor(resources.getColor(R.color.exportfile_green))
        //视频
        mViewBinding.videoItem.imgType.setImageResource(R.drawable.selectimg_list_video)
        mViewBinding.videoItem.itemTitle.text = "视频"
        mViewBinding.videoItem.cardItem.setBackgroundResource(R.drawable.select_card_bg_red)
        mViewBinding.videoItem.textType.setTextColor(resources.getColor(R.color.exportfile_red))
        //音频
        mViewBinding.musicItem.imgType.setImageResource(R.drawable.selectimg_list_music)
        mViewBinding.musicItem.itemTitle.text = "音乐"
        mViewBinding.musicItem.cardItem.setBackgroundResource(R.drawable.select_card_bg_pink)
        mViewBinding.musicItem.textType.setTextColor(resources.getColor(R.color.exportfile_pink))
        //通讯录
        mViewBinding.callItem.imgType.setImageResource(R.drawable.selectimg_list_txl)
        mViewBinding.callItem.itemTitle.text = "通讯录"
        mViewBinding.callItem.cardItem.setBackgroundResource(R.drawable.select_card_bg_purple)
        mViewBinding.callItem.textType.setTextColor(resources.getColor(R.color.exportfile_purple))

        // Each card checks only the permission its own loader needs. If it is missing, the whole
        // set is requested, and a grant reloads every list rather than opening the picker.
        mViewBinding.imgItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (isReadFilePermissions) {
                mViewModel.startSelectPhoto(this@VestSelectFileActivity)
            } else {
                requestPermissions()
            }
        }
        mViewBinding.videoItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE

            )
            if (isReadFilePermissions) {
                mViewModel.startSelectVideo(this@VestSelectFileActivity)
            } else {
                requestPermissions()
            }
        }
        mViewBinding.musicItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (isReadFilePermissions) {
                mViewModel.startSelectAudio(this@VestSelectFileActivity)
            } else {
                requestPermissions()
            }
        }
        mViewBinding.callItem.cardItem.setOnClickListener {
            var isReadCallPermissions =
                EasyPermissions.hasPermissions(this@VestSelectFileActivity, Manifest.permission.READ_CONTACTS)
            if (isReadCallPermissions) {
                mViewModel.startSelectCallList(this@VestSelectFileActivity)
            } else {
                requestPermissions()
            }
        }
        // The app list is gated on GET_PACKAGE_SIZE, the same check loadFiles uses before calling
        // getApps.
        mViewBinding.appItem.cardItem.setOnClickListener {
            var isReadPkSize = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.GET_PACKAGE_SIZE
            )

            if (isReadPkSize) {
                mViewModel.startSelectApp(this@VestSelectFileActivity)
            } else {
                requestPermissions()
            }
        }
        mViewModel.photoTextData.observe(this) {
            mViewBinding.imgItem.tvScan.text = it
        }
        mViewModel.videoTextData.observe(
            this
        ) {
            mViewBinding.videoItem.tvScan.text = it
        }
        mViewModel.audioTextData.observe(
            this
        ) {
            mViewBinding.musicItem.tvScan.text = it
        }
        mViewModel.startSelectCallActivity.observe(this) { }

        //监听所有选择框
        mViewModel.photoList.observe(
            this
        ) {
            refreshSizeAndTime()
        }
        mViewBinding.imgItem.selectAll.setOnClickListener {
            mViewModel.photoList.value?.let { updateSelectAll(it, mViewBinding.imgItem) }
        }
        mViewModel.appList.observe(
            this
        ) {
            refreshSizeAndTime()
        }
        mViewBinding.appItem.selectAll.setOnClickListener {
            mViewModel.appList.value?.let { updateSelectAll(it, mViewBinding.appItem) }
        }
        mViewModel.audioList.observe(
            this
        ) {
            refreshSizeAndTime()
        }

        mViewBinding.musicItem.selectAll.setOnClickListener {
            mViewModel.audioList.value?.let { updateSelectAll(it, mViewBinding.musicItem) }
        }
        mViewModel.videoList.observe(
            this
        ) {
            refreshSizeAndTime()
        }
        mViewBinding.videoItem.selectAll.setOnClickListener {
            mViewModel.videoList.value?.let { updateSelectAll(it, mViewBinding.videoItem) }
        }
        mViewBinding.callItem.selectAll.setOnClickListener {
            mViewModel.callList.value?.let { updateSelectAll(it, mViewBinding.callItem) }
        }
    }

    @SuppressLint("SuspiciousIndentation", "CheckResult", "MissingPermission")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.init(this)
        mViewBinding.page = this
        // If any of the five permissions is missing, the permission dialog is shown instead of
        // loading. init() still runs below, so the cards and observers are wired either way.
        if (!EasyPermissions.hasPermissions(
                this@VestSelectFileActivity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            DialogBuilder.create(PermissionDialogConfigurator(this@VestSelectFileActivity))
                .show(
                    this
                )
        } else {
            loadFiles()
        }

        init()
        //关闭当前界面

        mViewBinding.imgBack.setOnClickListener() {
            finish()
        }

        // Each ad slot is shown only when its named option is enabled.
        if (AdOptions.isEnabled("old_phone_select_file_ad")) {
            showAllInterstitial()
        }
        if (AdOptions.isEnabled("old_phone_bottom_banner_ad")) {
            adHelper.show(mViewBinding.adContainer)
        }

    }

    private val adHelper: BannerAdHelper by lazy { BannerAdHelper(this) }
    /**
     * The banner is released before the activity's own teardown.
     */
    override fun onDestroy() {
        adHelper.destroy()
        super.onDestroy()
    }


    /**
     * Builds one sender record holding all five selected lists. Paths and sizes are refreshed
     * before the lists are copied in.
     */
    fun startTransfer() {
        val transfer = FileTransfer()
        transfer.isSender = true
        transfer.fileLength = SelectedFileLists.totalLength
        for (image: FileTransfer in SelectedFileLists.images) {
            updateFilePath(image)
        }
        for (video: FileTransfer in SelectedFileLists.videos) {
            updateFilePath(video)
        }
        for (audio: FileTransfer in SelectedFileLists.audios) {
            updateFilePath(audio)
        }
        for (app: FileTransfer in SelectedFileLists.apps) {
            val file = File(app.appPath)
            // Apps carry no relative path, only a size read from appPath. A missing APK gives a
            // length of 0.
            app.fileLength = file.length()
        }

        transfer.imageSource.addAll(SelectedFileLists.images) // 图片
        transfer.videoSource.addAll(SelectedFileLists.videos) // 视频
        transfer.audioSource.addAll(SelectedFileLists.audios) // 音频
        transfer.appSource.addAll(SelectedFileLists.apps) // App
        transfer.callSource.addAll(SelectedFileLists.calls) // 通讯录
        // The new record goes to index 0, so the latest transfer is first in the list.
        SelectedFileLists.transfers.add(0, transfer)
        val starter = ActivityStarter(this)
        // If the connect screen is already in the task, it is brought forward and everything above
        // it is cleared, instead of stacking a second copy.
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.startActivity(VestOldPhoneConnectActivity::class.java, null)
    }

    fun checkWifiAndTransfer() {
        val perms = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Without location permission, a successful request only reloads the files. Sending needs
        // another tap.
        if (!EasyPermissions.hasPermissions(this@VestSelectFileActivity, *perms.toTypedArray())) {
            PermissionHelper.request(
                this@VestSelectFileActivity,
                perms,
                "发送数据需要申请位置权限",
                "拒绝权限会导致无法配对并传输数据"
            ) {
                loadFiles()
            }
        } else {
            // 检测 WLAN
            val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Transfer starts only when WLAN is already on. Otherwise this call only tries to
            // enable it and shows a toast, and the user must tap send again.
            if (wm.isWifiEnabled) {
                startTransfer()
            } else {
                //开启wifi
                val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    wifiManager.setWifiEnabled(true)
                }
                ToastUtils.show(this@VestSelectFileActivity, "需要打开设备wifi")
            }
        }
    }

    fun updateFilePath(file: FileTransfer) {
        val rootPath = Environment.getExternalStorageDirectory().path
        // Stores the path relative to external storage, for example
        // "/storage/emulated/0/DCIM/a.jpg" becomes "/DCIM/a.jpg". replace removes every occurrence
        // of the root, not only a leading one. length() gives 0 for a missing file.
        file.newFilePath = file.oldFilePath.replace(rootPath, "")
        file.fileLength = File(file.oldFilePath).length()
    }

    private fun requestPermissions() {
        val perms = listOf(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
        PermissionHelper.request(
            this@VestSelectFileActivity,
            perms,
            "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
            "拒绝权限会导致无法配对并传输数据"
        ) {
            loadFiles()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Request code 1102 means the storage/contacts/location set. Granting it reloads all
        // lists.
        if (requestCode == 1102) {
            loadFiles()
        }
    }

    override fun g(perms: ArrayList<String>) {

    }

    /**
     * VIP users, and everyone when ads are disabled, go straight to the WLAN check. Both reward-ad
     * branches behave the same: the check runs in the ad's callback.
     */
    fun goToSendFile(view: View) {
        if (VipChecker.isVip(this@VestSelectFileActivity)) {
            checkWifiAndTransfer()
        } else {
            if (AdOptions.isAdDisabled()) {
                checkWifiAndTransfer()
            } else {
                if (AdOptions.isEnabled("reward_ad")) {
                    showRewardAd(
                        {
                            checkWifiAndTransfer()
                        })
                } else {
                    showRewardAd({
                        checkWifiAndTransfer()
                    })
                }

            }
        }

    }

    override fun isSupportToolbar(): Boolean = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1102) {
            loadFiles()
        }
        // Request code 1103 chains into the location request, and that request starts the transfer
        // directly when granted.
        if (requestCode == 1103) {
            val perms = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionHelper.request(
                this@VestSelectFileActivity,
                perms,
                "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
                "拒绝权限会导致无法配对并传输数据"
            ) {
                startTransfer()
            }
        }
    }

    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result from this screen closes the selection page.
            finish()
        }
    private val vipLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result from this screen also closes the selection page.
            finish()
        }
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (VipChecker.isVip(this)) {
            // The check waits until this screen is resumed again after the purchase screen
            // returns, and runs only if the user is now VIP.
            lifecycleScope.launchWhenResumed {
                checkWifiAndTransfer()
            }
        }
    }


    /**
     * loadFiles calls this from a Default-dispatcher thread, while the list observers and
     * select-all clicks call it on the main thread. Synchronizing keeps the size and time
     * recalculations from overlapping.
     */
    @Synchronized
    fun refreshSizeAndTime() {
        mViewModel.getFilesSize()
        mViewModel.sendTime()
    }

    fun loadFiles() {
        mViewModel.setStateLoading()
        // The loading state is set before this launch and cleared only after the background block
        // is awaited, so the normal state follows the last loader. Each group loads only if its
        // own permission is held at that moment.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                async {
                    if (EasyPermissions.hasPermissions(
                            this@VestSelectFileActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // This block runs on a Default thread, so the title and tip setters are
                        // posted to the UI thread. The get* loaders run on the background thread.
                        runOnUiThread { mViewModel.getAppTitle(this@VestSelectFileActivity) }
                        mViewModel.getImages(this@VestSelectFileActivity, true)
                        mViewModel.getVideos(this@VestSelectFileActivity, true)
                        mViewModel.getAudios(this@VestSelectFileActivity, true)
                    }
                    if (EasyPermissions.hasPermissions(
                            this@VestSelectFileActivity,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        runOnUiThread { mViewModel.setCallTips(mViewBinding.callItem) }
                        mViewModel.getCallList(this@VestSelectFileActivity, true)
                    }
                    if (EasyPermissions.hasPermissions(this@VestSelectFileActivity, Manifest.permission.GET_PACKAGE_SIZE)) {
                        runOnUiThread { mViewModel.getAppList(this@VestSelectFileActivity) }
                        mViewModel.getApps(this@VestSelectFileActivity, true)
                    }
                    refreshSizeAndTime()
                }.await()
            }
            mViewModel.setStateNormal()
        }
    }

    // Selects all items while any is unselected, otherwise clears the whole selection
    fun updateSelectAll(source: ArrayList<FileTransfer>, merge: SelectItemMergeBinding) {
        // If any item is unselected, every item is selected and the count reads full, for example
        // "3/3" for three items. Otherwise all are cleared and it reads "0/3". An empty list takes
        // the clearing branch and shows "0/0".
        source.firstOrNull { !it.select }?.also {
            source.forEach { item ->
                item.select = true
            }
            merge.imgSelect.visibility = View.VISIBLE
            merge.tvScan.text = "${source.size}/${source.size}"
        } ?: run {
            source.forEach { item ->
                item.select = false
            }
            merge.imgSelect.visibility = View.GONE
            merge.tvScan.text = "0/${source.size}"
        }
        refreshSizeAndTime()
    }
}
