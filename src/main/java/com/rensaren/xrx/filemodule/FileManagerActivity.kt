/*
 * Lets the user pick images, videos, audio, contacts and apps to send, then starts a transfer from
 * them. On creation it checks the full permission set and either shows a dialog or calls loadData.
 * loadData scans each category on a background dispatcher, and the view model's LiveData counts
 * update the five category cards through observers attached in init. Each card opens a selection
 * screen through an activity-result launcher, whose callback refreshes that card's selection count
 * and reloads when the matching permission is held. Sending runs goToSendFile, then an optional
 * reward ad, then checkWifiAndSend, then startConnectFlow, which packs the shared
 * SelectedFileLists into a new FileTransfer and opens the connect screen.
 */
package com.rensaren.xrx.filemodule

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import ad.BannerAdHelper
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.VipChecker
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.connect.FileManagerStateObserver
import com.rensaren.xrx.connect.MultiActionClickListener
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.databinding.FileMamagerActivityBinding
import com.rensaren.xrx.module.FileTransfer
import com.rensaren.xrx.selectfile.VestSelectAppActivity
import com.rensaren.xrx.selectfile.VestSelectCallActivity
import com.rensaren.xrx.selectfile.VestSelectFileViewModel
import selection.SelectedFileLists
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import ui.ActivityInit
import toast.ToastUtils

/**
 * Implements EasyPermissions.PermissionCallbacks so that grant and deny results reach
 * onPermissionsGranted and onPermissionsDenied below.
 */
class FileManagerActivity : MYBaseActivity<FileMamagerActivityBinding, VestSelectFileViewModel>(),
    EasyPermissions.PermissionCallbacks {

    companion object FileManagerLauncher {
        /**
         * Request codes checked in onPermissionsGranted and onRequestPermissionsResult. Keep them
         * distinct from other request codes in this activity.
         */
        const val ormPerms: Int = 1102
        const val ormLocationPerms: Int = 1103

        /**
         * Starts this screen from the given fragment with a null bundle, so the screen reads no
         * extras and builds its state from the view model and SelectedFileLists.
         */
        fun launchFrom(fragment: FileTransferFragment){
            ActivityStarter(fragment).startActivity(FileManagerActivity::class.java,null)
        }
    }

    override val mViewModel: VestSelectFileViewModel by viewModel()
    /**
     * Checked at creation and after the video selector returns. If any one of the five is missing
     * at creation, the permission dialog is shown instead of loading.
     */
    private val allPermissions = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_CONTACTS,
        android.Manifest.permission.WRITE_CONTACTS
    )
    /**
     * checkWifiAndSend needs both of these before it goes on, and the audio launcher's reload
     * depends on them too.
     */
    private val locationPermissions = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Runs when the video selector returns. It redraws the card's selected count from
     * SelectedFileLists.videos, then reloads only if all five permissions are held.
     */
    val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FileUtils.showSelectCount(SelectedFileLists.videos, mViewBinding.videoItem.imgSelect, mViewBinding.videoItem.tvScan)
        // Only this return shows a denial toast. The other launchers just skip the reload
        // when their permission is still missing.
        if (EasyPermissions.hasPermissions(this, *allPermissions)) {
            loadData()
        } else {
            ToastUtils.show(this, "拒绝权限会导致无法配对并传输数据")
        }
    }
    /**
     * Reloads after the image selector returns, provided read-storage access is held.
     */
    val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FileUtils.showSelectCount(SelectedFileLists.images, mViewBinding.imgItem.imgSelect, mViewBinding.imgItem.tvScan)
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadData()
        }
    }
    /**
     * The audio card's reload depends on the two location permissions, not on storage access.
     */
    val audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FileUtils.showSelectCount(SelectedFileLists.audios, mViewBinding.musicItem.imgSelect, mViewBinding.musicItem.tvScan)
        if (EasyPermissions.hasPermissions(this, *locationPermissions)) {
            loadData()
        }
    }
    /**
     * Opened from the contacts card only when READ_CONTACTS is already held, so the reload check
     * here normally passes.
     */
    private val contactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FileUtils.showSelectCount(SelectedFileLists.contacts, mViewBinding.callItem.imgSelect, mViewBinding.callItem.tvScan)
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_CONTACTS)) {
            loadData()
        }
    }
    private val appPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.GET_PACKAGE_SIZE)) {
            loadData()
        }
    }
    private val appLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 0))

    override fun isSupportToolbar(): Boolean = false

    /**
     * Must run after the binding exists. It is called from onActivityCreated after loadData has
     * started, and the observers it attaches still get the latest posted values, because LiveData
     * replays its current value to a newly active observer.
     */
    fun init() {
        mViewModel.initData()
        // Each of the five cards uses the same included layout, so this block and the four after
        // it set only the icon, title, background and title colour that tell the cards apart.
        mViewBinding.run {
            imgItem.imgType.setImageResource(R.drawable.image)
            imgItem.itemTitle.text = "图片"
            imgItem.cardItem.setBackgroundResource(R.drawable.file_item_bg1)
            imgItem.textType.setTextColor(resources.getColor(R.color.file_text_image))
        }
        mViewBinding.run {
            appItem.imgType.setImageResource(R.drawable.app)
            appItem.itemTitle.text = "应用"
            appItem.cardItem.setBackgroundResource(R.drawable.file_item_bg2)
            appItem.textType.setTextColor(resources.getColor(R.color.file_text_app))
        }
        mViewBinding.run {
            videoItem.imgType.setImageResource(R.drawable.video)
            videoItem.itemTitle.text = "视频"
            videoItem.cardItem.setBackgroundResource(R.drawable.file_item_bg3)
            videoItem.textType.setTextColor(resources.getColor(R.color.file_text_video))
        }
        mViewBinding.run {
            musicItem.imgType.setImageResource(R.drawable.music)
            musicItem.itemTitle.text = "音乐"
            musicItem.cardItem.setBackgroundResource(R.drawable.file_item_bg4)
            musicItem.textType.setTextColor(resources.getColor(R.color.file_text_music))
        }
        mViewBinding.run {
            callItem.imgType.setImageResource(R.drawable.callog)
            callItem.itemTitle.text = "通讯录"
            callItem.cardItem.setBackgroundResource(R.drawable.file_item_bg5)
            callItem.textType.setTextColor(resources.getColor(R.color.file_text_call))
        }
        mViewBinding.run {
            imgItem.cardItem.setOnClickListener(MultiActionClickListener(this@FileManagerActivity, 1))
            videoItem.cardItem.setOnClickListener(SelectClickListener(this@FileManagerActivity, 0))
            musicItem.cardItem.setOnClickListener(PermissionClickListener(this@FileManagerActivity, 0))
            // With READ_CONTACTS held, the selector opens through contactLauncher so its callback
            // can refresh the count. Without it, the permission is requested and loadData is
            // passed as the callback, so the selector is not opened on this tap.
            callItem.cardItem.setOnClickListener {
                if (EasyPermissions.hasPermissions(this@FileManagerActivity, android.Manifest.permission.READ_CONTACTS)) {
                    contactLauncher.launch(Intent(this@FileManagerActivity, VestSelectCallActivity::class.java))
                } else {
                    PermissionRequester.requestPermission(
                        this@FileManagerActivity,
                        android.Manifest.permission.READ_CONTACTS,
                        "开启通讯录，可快速查找并导出联系人"
                    ) { loadData() }
                }
            }
            // Same pattern as the contacts card, gated on GET_PACKAGE_SIZE, with appLauncher
            // handling the return.
            appItem.cardItem.setOnClickListener {
                if (EasyPermissions.hasPermissions(this@FileManagerActivity, android.Manifest.permission.GET_PACKAGE_SIZE)) {
                    appLauncher.launch(Intent(this@FileManagerActivity, VestSelectAppActivity::class.java))
                } else {
                    PermissionRequester.requestPermission(
                        this@FileManagerActivity,
                        android.Manifest.permission.GET_PACKAGE_SIZE,
                        "使用应用功能需要申请应用存储权限"
                    ) { loadData() }
                }
            }
        }
        // videoCount, audioCount, imageCount and contactCount each get two observers: a helper
        // observer here and a lambda further down that writes the count as "(n)".
        mViewModel.videoCount.observe(this, VideoCountObserver(this, 0))
        mViewModel.audioCount.observe(this, MusicCountObserver(this, 0))
        mViewModel.imageCount.observe(this, ImageCountObserver(this, 0))
        mViewModel.mPageState.observe(this, Observer {
            // Refreshes size and time whenever any one of the four counts equals 0. For example,
            // videos 5, audio 0, images 3 and contacts 2 triggers a refresh. A count that is still
            // null compares unequal to 0 and does not trigger one.
            if (mViewModel.videoCount.value == 0 || mViewModel.audioCount.value == 0 || mViewModel.imageCount.value == 0 || mViewModel.contactCount.value == 0) {
                //发送文件时刷新一下文件大小 时间
                refreshSizeAndTime()
            }
        })
        mViewModel.contactCount.observe(this, FileStateObserver(this, 0))
        mViewModel.videoCount.observe(this, Observer { count -> mViewBinding.videoItem.videoTime.text = "($count)" })
        mViewModel.audioCount.observe(this, Observer { count -> mViewBinding.musicItem.musicTime.text = "($count)" })
        mViewModel.imageCount.observe(this, Observer { count -> mViewBinding.imgItem.imagesTime.text = "($count)" })
        mViewModel.contactCount.observe(this, Observer { count -> mViewBinding.callItem.recordNumber.text = "($count)" })
        // The app card shows the total twice, as "(12)" and as the scan label "0/12" when 12 apps
        // are loaded.
        mViewModel.appCount.observe(this, Observer { count ->
            mViewBinding.appItem.videoTime.text = "($count)"
            mViewBinding.appItem.tvScan.text = "0/$count"
        })
        // The same size text feeds two views, the second with a prefix.
        mViewModel.sizeText.observe(this, Observer {
            mViewBinding.tvFilesSize.text = it
            mViewBinding.filesSize.text = "已选中$it"
        })
        mViewModel.timeText.observe(this, FileManagerStateObserver(this, 1))
    }

    private val adHelperLazy = lazy { BannerAdHelper(this) }
    /**
     * When true, the next onResume clears it and may show a reward ad before sending. It is
     * cleared first, so each pending flag leads to at most one attempt.
     */
    private var rewardPending = false

    /**
     * Steps run in this order: base setup, then binding the page variable to this activity for the
     * layout's bindings, then the permission check, then init. loadData is started before init,
     * but its results arrive through LiveData, so no values are lost.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        mViewBinding.page = this
        if (!EasyPermissions.hasPermissions(this, *allPermissions)) {
            com.rainy.dialog.bindDialog(FileManagerDialogBinder(this)).show(this)
        } else {
            loadData()
        }
        init()
        mViewBinding.imgBack.setOnClickListener { finish() }
        // Both ads depend on their own remote-config flag. The banner helper is created lazily on
        // the first value access.
        if (RemoteConfigUtil.isEnabled("file_exchange_my_send_ad")) {
            showAllInterstitial()
        }
        // 底部 banner 原生广告
        if (RemoteConfigUtil.isEnabled("filetransfer_send_file_bottom_banner_ad")) {
            adHelperLazy.value.show(mViewBinding.adContainer)
        }
    }

    override fun onDestroy() {
        adHelperLazy.value.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (rewardPending) {
            rewardPending = false
            // Uses the same gate as goToSendFile: only users who are not VIP, have ads not removed
            // and have reward_ad enabled are shown the ad. Everyone else is not sent anything from
            // here.
            if (!AdConfigUtil.isAdsRemoved()) {
                if (!VipChecker.isVip(this) && RemoteConfigUtil.isEnabled("reward_ad")) {
                    showRewardAd {
                        checkWifiAndSend()
                    }
                }
            }
        }
    }

    fun startConnectFlow() {
        // Builds a single sender-side transfer record. The image, video and audio entries are also
        // passed through prepareFile, app entries get their size from appPath, and contacts are
        // added unchanged.
        val transferTmp = FileTransfer(sendDeviceName = SelectedFileLists.deviceName, isSender = true)
        transferTmp.imageSource.addAll(SelectedFileLists.images)
        SelectedFileLists.images.forEach {
            prepareFile(it)
        }
        transferTmp.videoSource.addAll(SelectedFileLists.videos)
        SelectedFileLists.videos.forEach {
            prepareFile(it)
        }
        transferTmp.audioSource.addAll(SelectedFileLists.audios)
        SelectedFileLists.audios.forEach {
            prepareFile(it)
        }
        transferTmp.appSource.addAll(SelectedFileLists.apps)
        SelectedFileLists.apps.forEach {
            it.fileLength = File(it.appPath).length()
        }
        transferTmp.callSource.addAll(SelectedFileLists.contacts)
        // Index 0 puts this transfer ahead of any earlier entries in SelectedFileLists.all.
        SelectedFileLists.all.add(0, transferTmp)
        val activityStarter = ActivityStarter(this)
        // SINGLE_TOP together with CLEAR_TOP reuses a connect activity that is already in the task
        // and removes any activities above it, so there is no second copy.
        activityStarter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activityStarter.startActivity(VestOldPhoneConnectActivity::class.java, null)
    }

    fun checkWifiAndSend() {
        // Without location permission this requests it, passes loadData as the callback and
        // returns, so nothing is sent on this tap.
        if (!EasyPermissions.hasPermissions(this, *locationPermissions)) {
            PermissionRequester.requestPermissions(
                this,
                locationPermissions.toList(),
                "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
                "拒绝权限会导致无法配对并传输数据"
            ) { loadData() }
            return
        }
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // With Wi-Fi off, it tries to switch Wi-Fi on and shows a toast, but does not call
        // startConnectFlow, so the user must tap send again.
        if (wifiManager.isWifiEnabled) {
            startConnectFlow()
        } else {
            val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wm.isWifiEnabled) wm.isWifiEnabled = true
            ToastUtils.show(this, "需要打开设备wifi")
        }
    }

    /**
     * Makes newFilePath relative to external storage. Root "/storage/emulated/0" and old path
     * "/storage/emulated/0/DCIM/a.jpg" give "/DCIM/a.jpg". replace strips every occurrence of the
     * root, and File.length() gives 0 for a file that does not exist.
     */
    fun prepareFile(vestFile: FileTransfer) {
        // path
        vestFile.newFilePath = vestFile.oldFilePath.replace(Environment.getExternalStorageDirectory().path, "")
        // size
        vestFile.fileLength = File(vestFile.oldFilePath).length()
    }

    /** 检查并请求权限 */
    fun requestPermissions() {
        // Does nothing when all five permissions are already held. Otherwise it asks for the whole
        // set and passes loadData as the callback.
        if (!EasyPermissions.hasPermissions(this, *allPermissions)) {
            PermissionRequester.requestPermissions(
                this,
                allPermissions.toList(),
                "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
                "拒绝权限会导致无法配对并传输数据"
            ) {
                loadData()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only the ormPerms request reloads here. Grants for ormLocationPerms are handled in
        // onRequestPermissionsResult instead.
        if (requestCode == ormPerms) loadData()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}
    fun goToSendFile(view: View) {
        // VIP users, users with ads removed and, while reward_ad is off, everyone else send
        // directly. All others go through a reward ad first.
        if (!VipChecker.isVip(this)) {
            if (!AdConfigUtil.isAdsRemoved()) {
                if (RemoteConfigUtil.isEnabled("reward_ad")) {
                    showRewardAd { checkWifiAndSend() }
                } else {
                    checkWifiAndSend()
                }
                // This return keeps the non-VIP path from also reaching the call below, so
                // checkWifiAndSend is started once, either directly or from the ad callback.
                return
            }
        }
        checkWifiAndSend()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reloads for ormPerms without reading grantResults, because loadData checks each
        // permission again before each load.
        if (requestCode == ormPerms) {
            loadData()
        }
        // For ormLocationPerms the location pair is requested again through PermissionRequester,
        // and startConnectFlow is the callback rather than checkWifiAndSend, so the Wi-Fi check is
        // skipped on that path.
        if (requestCode == ormLocationPerms) {
            PermissionRequester.requestPermissions(
                this,
                locationPermissions.toList(),
                "发送数据需要申请通讯录权限、位置权限以及读写外部存储权限",
                "拒绝权限会导致无法配对并传输数据"
            ) { startConnectFlow() }
        }
    }

    /**
     * Called both from the background loader and from the main-thread page-state observer. The lock
     * keeps the two calls from overlapping.
     */
    @Synchronized
    fun refreshSizeAndTime() {
        mViewModel.getFilesSize()
        mViewModel.sendTime()
    }

    private fun loadData() {
        // Set before the coroutine starts, so the page-state observer sees loading first and
        // normal only after every load has finished.
        mViewModel.setStateLoading()
        // The loads run on Dispatchers.Default, and the launch on Main brings setStateNormal back
        // to the main thread only after await() returns. The screen's scope ends them at destroy.
        launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // The async is awaited straight away, so the block acts as one unit. Each section
                // depends only on its own permission, so a user who has granted only contacts
                // still gets a contacts count.
                async {
                    if (EasyPermissions.hasPermissions(
                            this@FileManagerActivity,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // View changes go through runOnUiThread because this block runs on
                        // Dispatchers.Default.
                        runOnUiThread(ScanVisibilityTask(this@FileManagerActivity))
                        mViewModel.loadImages(this@FileManagerActivity, false)
                        mViewModel.loadAudios(this@FileManagerActivity, false)
                        mViewModel.loadVideos(this@FileManagerActivity, false)
                    }
                    if (EasyPermissions.hasPermissions(
                            this@FileManagerActivity,
                            android.Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        runOnUiThread {
                            mViewBinding.callItem.recordNumber.visibility = View.VISIBLE
                        }
                        mViewModel.loadContacts(this@FileManagerActivity, false)
                    }
                    // App loading depends on GET_PACKAGE_SIZE alone, independent of the storage
                    // and contacts checks above.
                    if (EasyPermissions.hasPermissions(this@FileManagerActivity, android.Manifest.permission.GET_PACKAGE_SIZE)) {
                        runOnUiThread(DispatchTask(this@FileManagerActivity, 0))
                        mViewModel.loadInstalledApps(this@FileManagerActivity, false)
                    }
                    // Runs once, after every permitted category has loaded, on the background
                    // thread. This is one of the two callers that the lock on refreshSizeAndTime
                    // keeps apart.
                    refreshSizeAndTime()
                }.apply { await() }
            }
            mViewModel.setStateNormal()
        }
    }
}
