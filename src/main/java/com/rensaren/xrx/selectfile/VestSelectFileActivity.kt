/*
 * Lets the user choose which images, videos, audio files, installed apps and contacts to send,
 * then starts a transfer. On creation it either loads every group in the background through the
 * view model or first shows a permission dialog. The view model's LiveData counts, size and time
 * drive the card views through their observers. Each card opens a picker screen through a result
 * launcher, and on return the selection counts and size/time totals are refreshed from the shared
 * SelectedFileLists object. Sending runs goToSendFile, then checkWifiAndTransfer, then
 * startTransfer, which packs the selected lists into one FileTransfer and opens the connect
 * screen.
 */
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
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.connect.ConnectStateObserver
import com.rensaren.xrx.connect.MultiActionClickListener
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.databinding.SelectItemMergeBinding
import com.rensaren.xrx.databinding.VestSelectFileActivityBinding
import com.rensaren.xrx.filemodule.CallClickListener
import com.rensaren.xrx.filemodule.ConnectClickListener
import com.rensaren.xrx.filemodule.ImageCountObserver
import com.rensaren.xrx.filemodule.MusicCountObserver
import com.rensaren.xrx.filemodule.SelectClickListener
import com.rensaren.xrx.home.VestCloneFragment
import com.rensaren.xrx.module.FileTransfer
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import selection.SelectedFileLists
import toast.ToastUtils
import ui.ActivityInit
import java.io.File

class VestSelectFileActivity : MYBaseActivity<VestSelectFileActivityBinding, VestSelectFileViewModel>(),
    EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Starts this screen from the clone fragment with no extras, since the second argument is
         * null.
         */
        fun startFromFragment(frag: VestCloneFragment) {
            ActivityStarter(frag).startActivity(VestSelectFileActivity::class.java, null)
        }
    }

    override val mViewModel: VestSelectFileViewModel by viewModel()
    /**
     * Sets up the five category cards, their click handlers, the LiveData observers and the
     * select-all listeners. It runs after the permission check in onActivityCreated, so any values
     * the loaders posted earlier still reach these observers, because LiveData hands its latest
     * value to an observer when it becomes active.
     */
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

        // Only read-storage is checked here. If it is missing, requestPermissions asks for the
        // full set of five permissions, and its callback reloads the data rather than opening the
        // picker, so the user must tap the card again.
        mViewBinding.imgItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (isReadFilePermissions) {
                mediaLauncher.launch(Intent(this@VestSelectFileActivity, VestSelectImageActivity::class.java))
            } else {
                requestPermissions()
            }
        }
        // Video uses the same mediaLauncher as images, so returning from either picker refreshes
        // both cards.
        mViewBinding.videoItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE

            )
            if (isReadFilePermissions) {
                mediaLauncher.launch(Intent(this@VestSelectFileActivity, VestSelectVideoActivity::class.java))
            } else {
                requestPermissions()
            }
        }
        mViewBinding.musicItem.cardItem.setOnClickListener {
            var isReadFilePermissions = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (isReadFilePermissions) {
                audioLauncher.launch(Intent(this@VestSelectFileActivity, VestSelectAudioActivity::class.java))
            } else {
                requestPermissions()
            }
        }
        // Contacts are gated on READ_CONTACTS alone, not on the storage permission the media cards
        // check.
        mViewBinding.callItem.cardItem.setOnClickListener {
            var isReadCallPermissions =
                EasyPermissions.hasPermissions(this@VestSelectFileActivity, Manifest.permission.READ_CONTACTS)
            if (isReadCallPermissions) {
                contactLauncher.launch(Intent(this@VestSelectFileActivity, VestSelectCallActivity::class.java))
            } else {
                requestPermissions()
            }
        }
        // The app list is gated on GET_PACKAGE_SIZE, the same check loadFiles uses before calling
        // loadInstalledApps.
        mViewBinding.appItem.cardItem.setOnClickListener {
            var isReadPkSize = EasyPermissions.hasPermissions(
                this@VestSelectFileActivity, Manifest.permission.GET_PACKAGE_SIZE
            )

            if (isReadPkSize) {
                appLauncher.launch(Intent(this@VestSelectFileActivity, VestSelectAppActivity::class.java))
            } else {
                requestPermissions()
            }
        }
        // Each observer is bound to this activity's lifecycle, so counts posted from the
        // background loaders reach the views only while the screen is at least started, and
        // observation stops at destroy.
        mViewModel.imageCount.observe(this, SelectFileObserver(1, this))
        mViewModel.videoCount.observe(this, MusicCountObserver(this, 2))
        mViewModel.audioCount.observe(this, ImageCountObserver(this, 1))
        mViewModel.appCount.observe(this, ScanCountObserver(0, this))
        mViewModel.contactCount.observe(this, ScanCountObserver(1, this))
        mViewModel.sizeText.observe(this, SelectFileObserver(0, this))
        mViewModel.timeText.observe(this, ConnectStateObserver(this, 1))

        //监听所有选择框
        mViewBinding.imgItem.selectAll.setOnClickListener(MergeItemClickListener(this))
        // Each card's select-all box gets its own listener object holding this activity.
        mViewBinding.appItem.selectAll.setOnClickListener(ConnectClickListener(this, 2))
        mViewBinding.musicItem.selectAll.setOnClickListener(MultiActionClickListener(this, 3))
        mViewBinding.videoItem.selectAll.setOnClickListener(CallClickListener(this, 2))
        mViewBinding.callItem.selectAll.setOnClickListener(SelectClickListener(this, 2))
    }

    @SuppressLint("SuspiciousIndentation", "CheckResult", "MissingPermission")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        // Setting page gives the layout's bindings access to this activity's public methods.
        mViewBinding.page = this
        // Loading starts at once only when all five permissions are held. If any one is missing, a
        // dialog is shown instead and nothing loads here, so loadFiles runs later from a
        // permission callback.
        if (!EasyPermissions.hasPermissions(
                this@VestSelectFileActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            bindDialog(PermissionDialogConfigurator(this@VestSelectFileActivity))
                .show(
                    this
                )
        } else {
            loadFiles()
        }

        // Runs in both branches. The coroutine in loadFiles is dispatched to Main rather than run
        // inline, so its body starts only after this method returns.
        init()
        //关闭当前界面

        mViewBinding.imgBack.setOnClickListener() {
            finish()
        }

        // Each ad is controlled by its own remote flag, checked once per creation.
        if (RemoteConfigUtil.isEnabled("old_phone_select_file_ad")) {
            showAllInterstitial()
        }
        if (RemoteConfigUtil.isEnabled("old_phone_bottom_banner_ad")) {
            adHelper.show(mViewBinding.adContainer)
        }

    }

    /**
     * Created on first use: either when the banner flag shows it, or by the release call in
     * onDestroy.
     */
    private val adHelper: BannerAdHelper by lazy { BannerAdHelper(this) }
    override fun onDestroy() {
        adHelper.release()
        super.onDestroy()
    }


    fun startTransfer() {
        val transfer = FileTransfer()
        transfer.isSender = true
        transfer.fileLength = SelectedFileLists.totalLength
        // Image, video and audio items get a path relative to external storage and a length read
        // from disk.
        for (image: FileTransfer in SelectedFileLists.images) {
            updateFilePath(image)
        }
        for (video: FileTransfer in SelectedFileLists.videos) {
            updateFilePath(video)
        }
        for (audio: FileTransfer in SelectedFileLists.audios) {
            updateFilePath(audio)
        }
        // Apps only get their length, taken from appPath. Their newFilePath is not set here.
        for (app: FileTransfer in SelectedFileLists.apps) {
            val file = File(app.appPath)
            app.fileLength = file.length()
        }

        transfer.imageSource.addAll(SelectedFileLists.images) // 图片
        transfer.videoSource.addAll(SelectedFileLists.videos) // 视频
        transfer.audioSource.addAll(SelectedFileLists.audios) // 音频
        transfer.appSource.addAll(SelectedFileLists.apps) // App
        transfer.callSource.addAll(SelectedFileLists.contacts) // 通讯录
        // Inserting at index 0 puts this transfer first in SelectedFileLists.all, ahead of any
        // existing entries.
        SelectedFileLists.all.add(0, transfer)
        val starter = ActivityStarter(this)
        // With CLEAR_TOP and SINGLE_TOP, if the connect screen is already in the task, the screens
        // above it are closed and the existing instance receives the intent, instead of a new
        // instance being created.
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.startActivity(VestOldPhoneConnectActivity::class.java, null)
    }

    /**
     * Needs both location permissions. If either is missing, they are requested and the callback
     * reloads the data instead of sending, so the user has to press send again. With permission
     * held, a transfer starts only if WLAN is already on. Otherwise it asks for WLAN to be turned
     * on and shows a toast, and no transfer starts on this call.
     */
    fun checkWifiAndTransfer() {
        val perms = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (!EasyPermissions.hasPermissions(this@VestSelectFileActivity, *perms.toTypedArray())) {
            PermissionRequester.requestPermissions(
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

    /**
     * Strips the storage root from the path. For example, root /storage/emulated/0 and old path
     * /storage/emulated/0/DCIM/a.jpg give /DCIM/a.jpg. String.replace removes every occurrence of
     * the root, not just a leading one. File.length returns 0 for a missing file.
     */
    fun updateFilePath(file: FileTransfer) {
        val rootPath = Environment.getExternalStorageDirectory().path
        file.newFilePath = file.oldFilePath.replace(rootPath, "")
        file.fileLength = File(file.oldFilePath).length()
    }

    /**
     * Asks for the same five permissions that onActivityCreated checks, and runs loadFiles from
     * the callback passed to PermissionRequester. Each loader group checks its own permission
     * again, so partial grants load only the matching groups.
     */
    fun requestPermissions() {
        val perms = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
        PermissionRequester.requestPermissions(
            this@VestSelectFileActivity,
            perms,
            "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
            "拒绝权限会导致无法配对并传输数据"
        ) {
            loadFiles()
        }

    }

    /**
     * Only request code 1102 triggers a reload, and other codes are ignored here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 1102) {
            loadFiles()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * VIP users, and everyone when ads are disabled or reward_ad is off, go straight to the WLAN
     * check. Otherwise the check runs in the reward ad's callback.
     */
    fun goToSendFile(view: View) {
        if (VipChecker.isVip(this@VestSelectFileActivity)) {
            checkWifiAndTransfer()
        } else {
            if (AdConfigUtil.isAdsRemoved()) {
                checkWifiAndTransfer()
            } else {
                if (RemoteConfigUtil.isEnabled("reward_ad")) {
                    showRewardAd(
                        {
                            checkWifiAndTransfer()
                        })
                } else {
                    checkWifiAndTransfer()
                }

            }
        }

    }

    override fun isSupportToolbar(): Boolean = false

    /**
     * For 1102, loadFiles runs whatever grantResults contains. This is harmless for the data,
     * because loadFiles checks each permission again before loading that group.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1102) {
            loadFiles()
        }
        // For 1103, location is requested again through PermissionRequester, and its callback
        // calls startTransfer directly, without the WLAN check in checkWifiAndTransfer.
        if (requestCode == 1103) {
            val perms = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionRequester.requestPermissions(
                this@VestSelectFileActivity,
                perms,
                "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
                "拒绝权限会导致无法配对并传输数据"
            ) {
                startTransfer()
            }
        }
    }

    // The image and video pickers: their selection changes the two cards, the size and the time.
    val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Updates each card's selected marker and count text from the current selection lists.
        FileUtils.showSelectCount(SelectedFileLists.images, mViewBinding.imgItem.imgSelect, mViewBinding.imgItem.tvScan)
        FileUtils.showSelectCount(SelectedFileLists.videos, mViewBinding.videoItem.imgSelect, mViewBinding.videoItem.tvScan)
        refreshSizeAndTime()
    }

    /**
     * The results from the app, audio and contact pickers go to separate callback objects holding
     * this activity. Registering in property initializers meets the Activity Result API rule that
     * launchers must be registered before the activity is started.
     */
    private val appLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectActivityResultCallback(this, 0))

    private val audioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectFileResultCallback(this, 0))
    val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactOrAppResultCallback(0, this))
    /**
     * After returning from this launcher, a user who is now VIP goes straight to the send check.
     * launchWhenResumed delays that call until the screen is resumed again.
     */
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (VipChecker.isVip(this)) {
            lifecycleScope.launchWhenResumed {
                checkWifiAndTransfer()
            }
        }
    }


    /**
     * loadFiles calls this from a Default-dispatcher thread, while the picker results and
     * select-all clicks call it on the main thread. Synchronizing keeps the size and time
     * recalculations from overlapping.
     */
    @Synchronized
    fun refreshSizeAndTime() {
        mViewModel.getFilesSize()
        mViewModel.sendTime()
    }

    fun loadFiles() {
        // Shows the loading state before any background work is queued.
        mViewModel.setStateLoading()
        // The loading state is set before this launch and cleared only after the background block
        // is awaited, so the normal state follows the last loader. Each group loads only if its
        // own permission is held at that moment. The screen's scope ends the work at destroy.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // The async is awaited at once, so the block runs as sequential code on the
                // Default dispatcher, and withContext returns only when it finishes.
                async {
                    if (EasyPermissions.hasPermissions(
                            this@VestSelectFileActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // The loaders run on the background thread and post their counts.
                        mViewModel.loadImages(this@VestSelectFileActivity, true)
                        mViewModel.loadVideos(this@VestSelectFileActivity, true)
                        mViewModel.loadAudios(this@VestSelectFileActivity, true)
                    }
                    // Contacts load only with READ_CONTACTS, independent of the storage check
                    // above.
                    if (EasyPermissions.hasPermissions(
                            this@VestSelectFileActivity,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        mViewModel.loadContacts(this@VestSelectFileActivity, true)
                    }
                    if (EasyPermissions.hasPermissions(this@VestSelectFileActivity, Manifest.permission.GET_PACKAGE_SIZE)) {
                        mViewModel.loadInstalledApps(this@VestSelectFileActivity, true)
                    }
                    // Recomputes size and time once all permitted groups have loaded, still on the
                    // background thread.
                    refreshSizeAndTime()
                }.await()
            }
            // Back on Main after withContext, so the normal state is set only after the whole
            // background block has finished.
            mViewModel.setStateNormal()
        }
    }

    // Selects all items while any is unselected, otherwise clears the whole selection
    fun updateSelectAll(source: ArrayList<FileTransfer>, merge: SelectItemMergeBinding) {
        // firstOrNull finds the first unselected item. For three items with one unselected, all
        // become selected and the text reads 3/3. When all three are already selected, all are
        // cleared and the text reads 0/3. An empty list takes the clearing branch, hides the
        // marker and shows 0/0.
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
        // The selection changed, so the size and time totals are recomputed from it.
        refreshSizeAndTime()
    }
}
