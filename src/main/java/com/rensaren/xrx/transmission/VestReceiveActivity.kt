/*
 * Presents a screen where the user chooses images, apps, videos, audio and contacts for a
 * transfer, and tracks that transfer's progress from VestReceiveViewModel. The user's choices are
 * read from the shared SelectedFileLists, and each category card shows them as a "selected/total"
 * count. On creation it styles the category cards, wires LiveData observers and click listeners,
 * calls initData and starts a Handler loop that calls scanAll every second until onDestroy removes
 * it. Card taps check runtime permissions, then open a selection screen through an
 * ActivityResultLauncher registered at construction. After an OK result, that card's tick and
 * count are recomputed and size and time are refreshed. onAllOverChanged, given true, either opens
 * the APK manager or shows the finished state, and isOver allows this only once.
 */
package com.rensaren.xrx.transmission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ahzy.base.util.ActivityStarter
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.R
import com.rensaren.xrx.base.ClickHandler
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.connect.ConnectStateObserver
import com.rensaren.xrx.databinding.VestSendActivityBinding
import com.rensaren.xrx.filemodule.ActivityResultDispatcher
import com.rensaren.xrx.filemodule.FileStateObserver
import com.rensaren.xrx.filemodule.MusicCountObserver
import com.rensaren.xrx.filemodule.VideoCountObserver
import com.rensaren.xrx.module.FileTransfer
import com.rensaren.xrx.selectfile.VestSelectAppActivity
import com.rensaren.xrx.selectfile.VestSelectAudioActivity
import com.rensaren.xrx.selectfile.VestSelectCallActivity
import com.rensaren.xrx.selectfile.VestSelectImageActivity
import com.rensaren.xrx.selectfile.VestSelectVideoActivity
import com.rensaren.xrx.selectfile.SelectFileResultCallback
import com.rensaren.xrx.selectfile.ContactOrAppResultCallback
import event.ActivityDestroyedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import selection.SelectedFileLists
import toast.ToastUtils
import ui.ActivityInit

class VestReceiveActivity : MYBaseActivity<VestSendActivityBinding, VestReceiveViewModel>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The keep-screen-on flag lasts as long as this window exists; nothing in this class
        // clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ActivityInit.init(this)
        Intent(this,VestReceiveService::class.java)
        ActivityInit.init(this)
        // Each category card gets an icon, title, background and text colour, and its
        // no-permission label is hidden. Its count label is then shown and filled by selectNum
        // from the matching shared list, so 2 of 5 selected images gives "2/5".
        mViewBinding.imgItem.imgType.setImageResource(R.drawable.ic_picture)
        mViewBinding.imgItem.itemTitle.text = "图片"
        mViewBinding.imgItem.cardItem.setBackgroundResource(R.drawable.file_item_bg1)
        mViewBinding.imgItem.textType.setTextColor(resources.getColor(R.color.file_text_image))
        mViewBinding.imgItem.noPremiss.visibility = View.GONE
        mViewBinding.imgItem.tvScan.visibility = View.VISIBLE
        selectNum(SelectedFileLists.images,mViewBinding.imgItem.tvScan)
        mViewBinding.appItem.imgType.setImageResource(R.drawable.ic_apk)
        mViewBinding.appItem.itemTitle.text = "应用"
        mViewBinding.appItem.noPremiss.visibility = View.GONE
        mViewBinding.appItem.tvScan.visibility = View.VISIBLE
        mViewBinding.appItem.cardItem.setBackgroundResource(R.drawable.file_item_bg2)
        mViewBinding.appItem.textType.setTextColor(resources.getColor(R.color.file_text_app))
        selectNum(SelectedFileLists.apps,mViewBinding.appItem.tvScan)
        mViewBinding.videoItem.imgType.setImageResource(R.drawable.ic_video)
        mViewBinding.videoItem.itemTitle.text = "视频"
        mViewBinding.videoItem.noPremiss.visibility = View.GONE
        mViewBinding.videoItem.tvScan.visibility = View.VISIBLE
        mViewBinding.videoItem.cardItem.setBackgroundResource(R.drawable.file_item_bg3)
        mViewBinding.videoItem.textType.setTextColor(resources.getColor(R.color.file_text_video))
        selectNum(SelectedFileLists.videos,mViewBinding.videoItem.tvScan)
        mViewBinding.musicItem.imgType.setImageResource(R.drawable.ic_music)
        mViewBinding.musicItem.itemTitle.text = "音乐"
        mViewBinding.musicItem.noPremiss.visibility = View.GONE
        mViewBinding.musicItem.tvScan.visibility = View.VISIBLE
        mViewBinding.musicItem.cardItem.setBackgroundResource(R.drawable.file_item_bg4)
        mViewBinding.musicItem.textType.setTextColor(resources.getColor(R.color.file_text_music))
        selectNum(SelectedFileLists.audios,mViewBinding.musicItem.tvScan)

        mViewBinding.smsItem.imgType.setImageResource(R.drawable.file_sms)
        mViewBinding.smsItem.itemTitle.text = "短信"
        mViewBinding.smsItem.noPremiss.visibility = View.GONE
        mViewBinding.smsItem.tvScan.visibility = View.VISIBLE
        // The SMS card is hidden and gets no click listener, but its count label is still filled
        // from sms.
        mViewBinding.smsItem.cardItem.visibility = View.GONE
        selectNum(SelectedFileLists.sms,mViewBinding.smsItem.tvScan)
        mViewBinding.callItem.imgType.setImageResource(R.drawable.ic_phone)
        mViewBinding.callItem.itemTitle.text = "通讯录"
        mViewBinding.callItem.noPremiss.visibility = View.GONE
        mViewBinding.callItem.tvScan.visibility = View.VISIBLE
        mViewBinding.callItem.cardItem.setBackgroundResource(R.drawable.file_item_bg5)
        mViewBinding.callItem.textType.setTextColor(resources.getColor(R.color.file_text_call))
        selectNum(SelectedFileLists.contacts,mViewBinding.callItem.tvScan)
        // Only the app, image and call flags go to the local onXSelectChanged handlers. Those only
        // ever show the tick, so a later false leaves it visible.
        mViewModel.appOver.observe(this) { onAppSelectChanged(it) }

        mViewModel.imageOver.observe(this) { onImageSelectChanged(it) }
        // The audio and video flags go to ConnectStateObserver and FileStateObserver instances
        // rather than to onMusicSelectChanged and onVideoSelectChanged.
        mViewModel.audioOver.observe(this, ConnectStateObserver(this, 2))

        mViewModel.callOver.observe(this) { onCallSelectChanged(it) }

        mViewModel.videoOver.observe(this, FileStateObserver(this, 2))
        mViewModel.allFileSizeLiveData.observe(this) { onAllFileSizeChanged(it) }
        mViewModel.sendFileSizeLiveData.observe(this){
        }
        // Progress arrives as a Float and is written as a whole-number percentage by
        // onSendProgressChanged.
        mViewModel.progressLiveData.observe(this) { onSendProgressChanged(it) }

        mViewBinding.ensure.setOnClickListener { onExitAdClick(it) }
        //图片项点击
        mViewBinding.imgItem.cardItem.setOnClickListener { onImageCardClick(it) }
        mViewBinding.videoItem.cardItem.setOnClickListener { onVideoCardClick(it) }
        mViewBinding.musicItem.cardItem.setOnClickListener { onAudioCardClick(it) }
        mViewBinding.callItem.cardItem.setOnClickListener { onCallCardClick(it) }
        // Unlike the other cards, the app card is routed through a ClickHandler instance instead
        // of a lambda in this class.
        mViewBinding.appItem.cardItem.setOnClickListener(ClickHandler(this, 2))
        // Starts the repeating scan. The first scanAll runs one second from now, and the runnable
        // then re-posts itself every second until onDestroy removes it.
        handler.postDelayed(runnable, 1000)

        // 初次扫描数据
        mViewModel.initData()
        // Completion is watched through a VideoCountObserver instance, and connection state
        // through a MusicCountObserver instance, rather than through lambdas here.
        mViewModel.allOver.observe(this, VideoCountObserver(this, 1))

        mViewModel.connectStateLiveData.observe(this, MusicCountObserver(this, 3))
        mViewBinding.imgBack.setOnClickListener { onBackClick(it) }
    }

    fun onImageCardClick(view: View) {
        // 有权限，跳转图片界面
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent(this, VestSelectImageActivity::class.java)
            requestImageLauncher.launch(intent)
        } else {
            // The permission callback is empty, so a grant does not open the picker. The user has
            // to tap the card again, which then takes the first branch.
            PermissionRequester.requestPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "访问你的相册需要申请读取外部存储权限"
            ) {}
        }
    }

    fun onVideoCardClick(view: View) {
        // 有权限，跳转 video 界面
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent(this, VestSelectVideoActivity::class.java)
            requestVideoLauncher.launch(intent)
        } else {
            // As with images, granting here does not open the video picker by itself; a second tap
            // does.
            PermissionRequester.requestPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "访问你的视频需要申请读取外部存储权限"
            ) {}
        }
    }

    fun onAudioCardClick(view: View) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val intent = Intent(this, VestSelectAudioActivity::class.java)
            requestAudioLauncher.launch(intent)
        } else {
            // Same flow as images and videos: the empty callback means the audio picker opens only
            // on a later tap.
            PermissionRequester.requestPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "访问你的音频需要申请读取外部存储权限"
            ) {}
        }
    }

    fun onCallCardClick(view: View) {
        // Both contact permissions must be held. A user holding only READ_CONTACTS still lands in
        // the request branch, which asks for both.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS)) {
            val intent = Intent(this, VestSelectCallActivity::class.java)
            requestCallLauncher.launch(intent)
        } else {
            PermissionRequester.requestPermissions(
                this,
                listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                "访问你的通讯录需要申请联系人权限",
                ""
            ) {}
        }
    }


    fun onAppCardClick(view: View) {
        // Gated on GET_PACKAGE_SIZE rather than storage; without it the permission request runs
        // and the picker stays closed.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.GET_PACKAGE_SIZE)) {
            val intent = Intent(this, VestSelectAppActivity::class.java)
            requestAppLauncher.launch(intent)
        } else {
            PermissionRequester.requestPermission(
                this,
                Manifest.permission.GET_PACKAGE_SIZE,
                "访问你的应用列表需要申请应用包权限"
            ) {}
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 总文件大小更改
     */
    fun onAllFileSizeChanged(value:String?) {
        // A null value is passed straight to the TextView, which shows it as empty text.
        mViewBinding.allFileSize.text = value
    }

    /**
     * 已发送文件大小更改
     */
    fun onSendProgressChanged(value:Float) {
        // toInt truncates toward zero, so 99.9 shows "99 %" and only a value of at least 100 shows
        // "100 %".
        mViewBinding.sendFileSize.text = "${value.toInt()} %"
    }

    /**
     * 传输状态
     */
    fun onTransferDone(value:Boolean) {
        // A false leaves the labels as they are; nothing here switches them back.
        if (value){
            mViewBinding.title.text = "已传输"
            mViewBinding.tvTransState.text = "已传输"
            mViewBinding.ensure.text = "完成"
        }
    }

    private fun onExitAdClick(view:View){
        // finish runs only inside the callback handed to showInterstitialAd, so the screen closes
        // when that callback fires, not on the tap itself.
        showInterstitialAd("file_exchange_my_send_ad"){
            finish()
        }
    }

    fun onAppSelectChanged(value:Boolean) {
        // One-way: a true shows the app tick, and a false does not hide it. The other
        // onXSelectChanged methods below follow the same rule for their cards.
        if (value){
            mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
        }

    }

    fun onImageSelectChanged(value:Boolean) {
        if (value){
            mViewBinding.imgItem.imgSelect.visibility = View.VISIBLE
        }
    }

    fun onVideoSelectChanged(value:Boolean) {
        if (value){
            mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
        }
    }

    fun onCallSelectChanged(value:Boolean) {
        if (value){
            mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
        }
    }

    fun onMusicSelectChanged(value:Boolean) {
        if (value){
            mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
        }
    }

    /**
     * An emitted true means every scan has finished. If any app in apps is still selected, the
     * flow hands off to VestApkManagerActivity and the finished labels are not shown.
     */
    fun onAllOverChanged(value:Boolean) {
        if (value){
            // Walks apps in order and stops at the first selected entry. Only whether one exists
            // matters; the entry itself is not used afterwards.
            var selectedApp :FileTransfer ?= null
            for (bean in SelectedFileLists.apps) {
                if (bean.select) {
                    selectedApp = bean
                    break;
                }
            }
            if (selectedApp != null){
                // Opened once: every scan sets allOver again, and coming back from the list
                // would open it again.
                if (!isOver) {
                    isOver = true
                    VestApkManagerActivity.start(this)
                }
            }else{
                if (!isOver){
                    // With no selected app, the toast and the "传输完成" size label appear at once,
                    // and isOver blocks repeats on later true emissions.
                    ToastUtils.show(this,"传输完成")
                    mViewBinding.allFileSize.text = "传输完成"
                    isOver = true
                    // The unqualified launch runs on the coroutine scope this activity provides.
                    // After two seconds it sets the same three labels as onTransferDone(true).
                    launch {
                        delay(2000)
                        mViewBinding.title.text = "已传输"
                        mViewBinding.tvTransState.text = "已传输"
                        mViewBinding.ensure.text = "完成"
                    }
                }
            }
        }
    }

    private fun onAudioSelectResult(result: ActivityResult) {
        // A cancelled selection leaves the audio tick and count unchanged and skips the size
        // refresh.
        if (result.resultCode == Activity.RESULT_OK) {
            // 查找未选中的项，全部选中时显示选中标记
            var unselected :FileTransfer ?= null
            for (bean in SelectedFileLists.audios) {
                if (!bean.select) {
                    unselected = bean
                    break;
                }
            }
            // With 3 of 5 selected, an unselected entry is found, the tick is hidden and "3/5" is
            // shown; INVISIBLE keeps the tick's layout space. With all 5 selected, the else branch
            // shows "5/5". An empty list has nothing unselected, so the tick shows with "0/0".
            if (unselected != null){
                mViewBinding.musicItem.imgSelect.visibility = View.INVISIBLE
                var select = 0
                for (bean in SelectedFileLists.audios) {
                    if (bean.select) {
                        select++
                    }
                }
                mViewBinding.musicItem.tvScan.text = "$select/${SelectedFileLists.audios.size}"
            }else{
                mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
                mViewBinding.musicItem.tvScan.text = "${SelectedFileLists.audios.size}/${SelectedFileLists.audios.size}"
            }
            // Runs only after an OK result, so size and time are recomputed from the updated
            // selections.
            refreshSizeAndTime()
        }

    }

    /**
     * Same rule as onAudioSelectResult, applied to the shared videos list and the video card.
     */
    fun onVideoSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 查找未选中的项，全部选中时显示选中标记
            var unselected :FileTransfer ?= null
            for (bean in SelectedFileLists.videos) {
                if (!bean.select) {
                    unselected = bean
                    break;
                }
            }
            if (unselected != null){
                mViewBinding.videoItem.imgSelect.visibility = View.INVISIBLE
                var select = 0
                for (bean in SelectedFileLists.videos) {
                    if (bean.select) {
                        select++
                    }
                }
                mViewBinding.videoItem.tvScan.text = "$select/${SelectedFileLists.videos.size}"
            }else{
                mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
                mViewBinding.videoItem.tvScan.text = "${SelectedFileLists.videos.size}/${SelectedFileLists.videos.size}"
            }

            refreshSizeAndTime()
        }
    }


    /**
     * Same rule as onAudioSelectResult, applied to the shared images list and the image card.
     */
    private fun onImageSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 查找未选中的项，全部选中时显示选中标记
            var unselected :FileTransfer ?= null
            for (bean in SelectedFileLists.images) {
                if (!bean.select) {
                    unselected = bean
                    break;
                }
            }
            if (unselected != null){
                mViewBinding.imgItem.imgSelect.visibility = View.INVISIBLE
                var select = 0
                for (bean in SelectedFileLists.images) {
                    if (bean.select) {
                        select++
                    }
                }
                mViewBinding.imgItem.tvScan.text = "$select/${SelectedFileLists.images.size}"
            }else{
                mViewBinding.imgItem.imgSelect.visibility = View.VISIBLE
                mViewBinding.imgItem.tvScan.text = "${SelectedFileLists.images.size}/${SelectedFileLists.images.size}"
            }
            refreshSizeAndTime()
        }
    }

    /**
     * Same counting as the other results, but for contacts, and unlike them it does not call
     * refreshSizeAndTime.
     */
    fun onCallSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 查找未选中的项，全部选中时显示选中标记
            var unselected :FileTransfer ?= null
            for (bean in SelectedFileLists.contacts) {
                if (!bean.select) {
                    unselected = bean
                    break;
                }
            }
            if (unselected != null){
                mViewBinding.callItem.imgSelect.visibility = View.INVISIBLE
                var select = 0
                for (bean in SelectedFileLists.contacts) {
                    if (bean.select) {
                        select++
                    }
                }
                mViewBinding.callItem.tvScan.text = "$select/${SelectedFileLists.contacts.size}"
            }else{
                mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
                mViewBinding.callItem.tvScan.text = "${SelectedFileLists.contacts.size}/${SelectedFileLists.contacts.size}"
            }
        }
    }

    /**
     * Same counting as the other results for the apps list, followed by a size and time refresh.
     */
    fun onAppSelectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 查找未选中的项，全部选中时显示选中标记
            var unselected :FileTransfer ?= null
            for (bean in SelectedFileLists.apps) {
                if (!bean.select) {
                    unselected = bean
                    break;
                }
            }
            if (unselected != null){
                mViewBinding.appItem.imgSelect.visibility = View.INVISIBLE
                var select = 0
                for (bean in SelectedFileLists.apps) {
                    if (bean.select) {
                        select++
                    }
                }
                mViewBinding.appItem.tvScan.text = "$select/${SelectedFileLists.apps.size}"
            }else{
                mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
                mViewBinding.appItem.tvScan.text = "${SelectedFileLists.apps.size}/${SelectedFileLists.apps.size}"
            }
            refreshSizeAndTime()
        }
    }

    /**
     * isOver is set once the APK list is opened or the finished toast has been shown. It is never
     * reset within this instance.
     */
    var isOver = false

    /**
     * The launchers are assigned in the init block below. The Activity Result API requires
     * registration before the activity reaches STARTED, and construction time meets that.
     */
    private val  requestVideoLauncher: ActivityResultLauncher<Intent>

    private val requestAppLauncher: ActivityResultLauncher<Intent>

    private val  requestAudioLauncher: ActivityResultLauncher<Intent>

    private val requestCallLauncher: ActivityResultLauncher<Intent>

    private val requestImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access, which here is in
     * onActivityCreated.
     */
    override val mViewModel: VestReceiveViewModel by viewModel()

    override fun onDestroy() {
        super.onDestroy()
        // Removing the runnable ends the self-re-posting loop. Without this, scanAll would keep
        // running every second after the screen is gone.
        handler.removeCallbacks(runnable)
        // Posts an ActivityDestroyedEvent, stamped with the current time in milliseconds, to the
        // default EventBus.
        EventBus.getDefault().post(ActivityDestroyedEvent(System.currentTimeMillis()))
    }

    override fun isSupportToolbar(): Boolean {
        // Returns false to the base class's toolbar query for this screen.
        return false
    }

    /**
     * Property initializers and init blocks run in source order, so the launchers are set here
     * during construction, before handler and runnable below are created. None of the
     * registrations use those two.
     */
    init {
        // Video, app and call results go to helper objects that receive this activity. Audio and
        // image results go to the private handlers in this class.
        requestVideoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), SelectFileResultCallback(this, 1)
        )
        requestAppLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ContactOrAppResultCallback(1, this)
        )

        requestAudioLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            this.onAudioSelectResult(it)
        }

        requestCallLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1)::onActivityResult
        )

        requestImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            this.onImageSelectResult(it)
        }
    }

    /**
     * Handler() with no looper binds to the constructing thread's looper, the main thread for an
     * activity, so runnable and scanAll run on the UI thread.
     */
    val handler = Handler()
    // 每秒扫描一次
    val runnable =  object : Runnable{
        override fun run() {
            mViewModel.scanAll()
            // Re-posting at the end of run means the one-second spacing counts from the end of
            // each scanAll call.
            handler.postDelayed(this, 1000)
        }

    }

    /**
     * 更新传输大小和传输时间
     */
    @Synchronized
    private fun refreshSizeAndTime() {

        // @Synchronized locks on this activity, so callers on different threads run getFilesSize
        // and then sendTime as one step.
        mViewModel.getFilesSize()

        mViewModel.sendTime()
    }

    /**
     * Counts entries whose select flag is true and writes "selected/total"; 2 of 4 gives "2/4",
     * and an empty list gives "0/0".
     */
    private fun selectNum(array: List<FileTransfer>,tvScan: TextView){
        var select = 0
        for (bean in array) {
            if (bean.select) {
                select++
            }
        }
        tvScan.text = "$select/${array.size}"
    }
    companion object{
        /**
         * Passes the given object to ActivityStarter with a null second argument. This activity
         * reads no intent extras.
         */
        fun start(any: Any){
            ActivityStarter(any).startActivity(VestReceiveActivity::class.java, null)
        }
    }

}
