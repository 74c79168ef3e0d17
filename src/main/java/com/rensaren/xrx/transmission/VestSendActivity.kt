/*
 * Shows the send screen for a transfer, with one card per category (images, apps, videos, music,
 * SMS, contacts), total and sent size labels, and a confirm button. On creation it styles each
 * card, fills its selected/total label from SelectedFileLists, connects view-model LiveData to
 * views or to helper observer classes, and starts a handler loop that calls scanAll every second.
 * The public show methods change the same views that creation sets up. On destroy the loop is
 * removed and an ActivityDestroyedEvent is posted on the default EventBus.
 */
package com.rensaren.xrx.transmission

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.util.ActivityStarter
import com.rensaren.xrx.R
import com.rensaren.xrx.connect.ConnectStateObserver
import com.rensaren.xrx.databinding.VestSendActivityBinding
import com.rensaren.xrx.filemodule.FileStateObserver
import com.rensaren.xrx.filemodule.ImageCountObserver
import com.rensaren.xrx.filemodule.MusicCountObserver
import com.rensaren.xrx.filemodule.PermissionClickListener
import com.rensaren.xrx.filemodule.SelectClickListener
import com.rensaren.xrx.filemodule.VideoCountObserver
import com.rensaren.xrx.module.FileTransfer
import event.ActivityDestroyedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectedFileLists
import ui.ActivityInit

class VestSendActivity : BaseVMActivity<VestSendActivityBinding, VestReceiveViewModel>() {

    var pause = false

    /**
     * Obtained through Koin's viewModel delegate, so it is created lazily on first access and
     * scoped to this activity.
     */
    override val mViewModel: VestReceiveViewModel by viewModel()

    val handler = Handler()

    //每秒重新扫描一次
    val runnable: Runnable = object : Runnable {
        override fun run() {
            mViewModel.scanAll()
            handler.postDelayed(this, 1000)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {


        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//屏幕常亮，防止熄屏
        ActivityInit.init(this)

        // Every card follows the same steps: icon, title, hide the no-permission view, show the
        // count text, then style the card. The SMS card differs in that its container is hidden
        // rather than given a background and text colour.
        mViewBinding.imgItem.imgType.setImageResource(R.drawable.img_type_img)
        mViewBinding.imgItem.itemTitle.text = "图片"
        mViewBinding.imgItem.noPremiss.visibility = View.GONE
        mViewBinding.imgItem.tvScan.visibility = View.VISIBLE
        mViewBinding.imgItem.cardItem.setBackgroundResource(R.drawable.bg_card_item_img)
        mViewBinding.imgItem.textType.setTextColor(resources.getColor(R.color.white))
        selectNum(SelectedFileLists.images, mViewBinding.imgItem.tvScan)

        mViewBinding.appItem.imgType.setImageResource(R.drawable.img_type_app)
        mViewBinding.appItem.itemTitle.text = "应用"
        mViewBinding.appItem.noPremiss.visibility = View.GONE
        mViewBinding.appItem.tvScan.visibility = View.VISIBLE
        mViewBinding.appItem.cardItem.setBackgroundResource(R.drawable.bg_card_item_app)
        mViewBinding.appItem.textType.setTextColor(resources.getColor(R.color.appNum))
        selectNum(SelectedFileLists.apps, mViewBinding.appItem.tvScan)

        mViewBinding.videoItem.imgType.setImageResource(R.drawable.img_type_video)
        mViewBinding.videoItem.itemTitle.text = "视频"
        mViewBinding.videoItem.noPremiss.visibility = View.GONE
        mViewBinding.videoItem.tvScan.visibility = View.VISIBLE
        mViewBinding.videoItem.cardItem.setBackgroundResource(R.drawable.bg_card_item_video)
        mViewBinding.videoItem.textType.setTextColor(resources.getColor(R.color.videoNum))
        selectNum(SelectedFileLists.videos, mViewBinding.videoItem.tvScan)

        mViewBinding.musicItem.imgType.setImageResource(R.drawable.img_type_music)
        mViewBinding.musicItem.itemTitle.text = "音乐"
        mViewBinding.musicItem.noPremiss.visibility = View.GONE
        mViewBinding.musicItem.tvScan.visibility = View.VISIBLE
        mViewBinding.musicItem.cardItem.setBackgroundResource(R.drawable.bg_card_item_music)
        mViewBinding.musicItem.textType.setTextColor(resources.getColor(R.color.mainColor))
        selectNum(SelectedFileLists.audios, mViewBinding.musicItem.tvScan)

        mViewBinding.smsItem.imgType.setImageResource(R.drawable.img_type_other1)
        mViewBinding.smsItem.itemTitle.text = "短信"
        mViewBinding.smsItem.noPremiss.visibility = View.GONE
        mViewBinding.smsItem.tvScan.visibility = View.VISIBLE
        mViewBinding.smsItem.cardItem.visibility = View.GONE
        selectNum(SelectedFileLists.sms, mViewBinding.smsItem.tvScan)

        mViewBinding.callItem.imgType.setImageResource(R.drawable.img_type_other2)
        mViewBinding.callItem.itemTitle.text = "联系人"
        mViewBinding.callItem.noPremiss.visibility = View.GONE
        mViewBinding.callItem.tvScan.visibility = View.VISIBLE
        mViewBinding.callItem.cardItem.setBackgroundResource(R.drawable.bg_card_item_phone)
        mViewBinding.callItem.textType.setTextColor(resources.getColor(R.color.contactNum))
        selectNum(SelectedFileLists.contacts, mViewBinding.callItem.tvScan)


        // These observers only ever show the tick. A false value leaves it as it was, so a tick
        // that has been shown stays visible.
        mViewModel.appOver.observe(this) {
            if (it) {
                mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
            }
        }

        mViewModel.imageOver.observe(this) {
            if (it) {
                mViewBinding.imgItem.imgSelect.visibility = View.VISIBLE
            }
        }

        mViewModel.audioOver.observe(this) {
            if (it) {
                mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
            }
        }

        // The other flags and the sent-size text go to helper observer classes, each built with
        // this activity and a number; which views they change is decided in those classes.
        mViewModel.callOver.observe(this, VideoCountObserver(this, 2))

        mViewModel.allOver.observe(this, MusicCountObserver(this, 4))

        mViewModel.videoOver.observe(this, ImageCountObserver(this, 2))

        mViewModel.allFileSizeLiveData.observe(this) {
            mViewBinding.allFileSize.text = it
        }

        mViewModel.sendFileSizeLiveData.observe(this, ConnectStateObserver(this, 3))

        mViewModel.progressLiveData.observe(this) {
        }

        // The handler posts to this thread's looper, so the first scanAll cannot run before this
        // method returns; initData is therefore called before any scan.
        handler.postDelayed(runnable, 1000)
        mViewModel.initData()
        mViewModel.connectStateLiveData.observe(this, FileStateObserver(this, 3))
        mViewBinding.ensure.setOnClickListener(PermissionClickListener(this, 3))
        mViewBinding.imgBack.setOnClickListener(SelectClickListener(this, 4))
    }

    fun showCallSelect(value: Boolean) {
        if (value) {
            mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
        }
    }

    /**
     * The "传输完成" text appears at once. The title, state label and button text change only after a
     * coroutine waits 2000 ms, so for those two seconds the old labels stay visible.
     */
    fun showTransferComplete(value: Boolean) {
        if (value) {
            mViewBinding.allFileSize.text = "传输完成"
            launch {
                delay(2000)
                mViewBinding.title.text = "已传输"
                mViewBinding.tvTransState.text = "已传输"
                mViewBinding.ensure.text = "完成"
            }
        }
    }

    fun showVideoSelect(value: Boolean) {
        if (value) {
            mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
        }
    }

    fun showSendFileSize(value: String) {
        mViewBinding.sendFileSize.text = value
    }

    /**
     * Makes the same three label changes as the delayed part of showTransferComplete, but does so
     * immediately.
     */
    fun showTransferDone(value: Boolean) {
        if (value) {
            mViewBinding.title.text = "已传输"
            mViewBinding.tvTransState.text = "已传输"
            mViewBinding.ensure.text = "完成"
        }
    }

    /**
     * Both click handlers just close the screen with finish; neither one touches the transfer
     * state.
     */
    fun onCloseClick(view: View) {
        finish()
    }

    fun onBackClick(view: View) {
        finish()
    }

    //显示已选数量/总数
    private fun selectNum(source: List<FileTransfer>, view: TextView) {
        // Counts the entries whose select flag is set. For example, 3 selected out of 10 gives
        // "3/10", and an empty list gives "0/0". These labels are set only once, during creation.
        var selectCount = 0
        for (item in source) {
            if (item.select) {
                selectCount++
            }
        }
        view.text = "$selectCount/${source.size}"
    }

    override fun isSupportToolbar(): Boolean = false

    companion object {
        /**
         * Other code opens this screen through this method, which passes the given object to
         * ActivityStarter with a null second argument.
         */
        fun start(any: Any) {
            ActivityStarter(any).startActivity(VestSendActivity::class.java, null)
        }
    }

    override fun onDestroy() {
        // The runnable is removed after the superclass teardown. After that, the destroy event is
        // posted, carrying the current time in milliseconds to whatever subscribes on the default
        // EventBus.
        super.onDestroy()
        handler.removeCallbacks(runnable)
        EventBus.getDefault().post(ActivityDestroyedEvent(System.currentTimeMillis()))
    }
}
