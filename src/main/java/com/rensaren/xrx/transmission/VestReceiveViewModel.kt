/*
 * Tracks a file transfer's progress over the shared lists in SelectedFileLists, counting only
 * items whose select flag is set. initData totals the selected sizes, and scanAll then sums the
 * bytes moved, marks each category and the whole set as done, and derives a percentage against
 * that total. So initData must run before scanAll.
 */
package com.rensaren.xrx.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.module.FileTransfer
import event.ConnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import selection.SelectedFileLists

class VestReceiveViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each flag turns true once no selected item of its category is still unsent, and allOver
     * needs all five.
     */
    val imageOver = MutableLiveData<Boolean>(false)
    val audioOver = MutableLiveData<Boolean>(false)
    val videoOver = MutableLiveData<Boolean>(false)
    val callOver = MutableLiveData<Boolean>(false)
    val appOver = MutableLiveData<Boolean>(false)
    val allOver = MutableLiveData<Boolean>(false)

    var filesSize = 0L
        private set
    var allFileSize = 0L
    var sendFileSize = 0L

    val allFileSizeLiveData = MutableLiveData("0MB")
    val sendFileSizeLiveData = MutableLiveData("0MB")
    val progressLiveData = MutableLiveData(0f)
    val filesSizeLiveData = MutableLiveData<String>()
    val sendTimeLiveData = MutableLiveData<String>()

    /**
     * Recomputes from zero on each call, and postValue lets this run off the main thread.
     */
    fun getFilesSize() {
        filesSize = 0
        for (file in SelectedFileLists.all) {
            if (file.select) {
                filesSize += file.fileSize
            }
        }
        filesSizeLiveData.postValue(FileUtils.formatSize(filesSize))
    }

    fun initData() {
        for (file in SelectedFileLists.all) {
            if (file.select) {
                allFileSize += file.fileSize
            }
        }
        allFileSizeLiveData.value = FileUtils.formatSize(allFileSize)
    }

    fun scanAll() {
        // Reset first, because each sendInfo call below adds its selected items' transferred
        // lengths to this field.
        sendFileSize = 0
        val isImagesOver = sendInfo(SelectedFileLists.images, imageOver)
        val isAudiosOver = sendInfo(SelectedFileLists.audios, audioOver)
        val isVideoOver = sendInfo(SelectedFileLists.videos, videoOver)
        val isAppsOver = sendInfo(SelectedFileLists.apps, appOver)
        // Calls are finished when no selected call record is still unsent
        var call: FileTransfer? = null
        for (fileTransfer in SelectedFileLists.contacts) {
            if (fileTransfer.sended != true && fileTransfer.select) {
                call = fileTransfer
                break
            }
        }
        val isCallsOver = call == null
        callOver.value = isCallsOver

        allOver.value =
            if (isImagesOver && isAudiosOver && isVideoOver && isCallsOver && isAppsOver) {
                true
            } else {
                false
            }

        sendFileSizeLiveData.value = FileUtils.formatSize(sendFileSize)

        // Needs initData to have filled allFileSize; e.g. 50 MB sent of 200 MB gives 25.0, and
        // nothing to send gives 0.
        val percent = if (allFileSize == 0L) 0f else (sendFileSize.toDouble() / allFileSize * 100).toFloat()
        progressLiveData.value = percent
    }

    /**
     * Adds each selected item's transferred length to sendFileSize and reports whether every
     * selected item is marked sent. A sended of null or false counts as unsent, unselected items
     * are ignored, and an empty list counts as done. The result is also written to liveData, which
     * must hold a Boolean.
     */
    private fun sendInfo(list: List<FileTransfer>, liveData: MutableLiveData<*>): Boolean {
        var allSent = true
        for (file in list) {
            if (file.transFileLength != 0L) {
                if (file.select) {
                    sendFileSize += file.transFileLength
                }
            }
            if (file.sended != true) {
                if (file.select) {
                    allSent = false
                }
            }
        }
        (liveData as MutableLiveData<Boolean>).value = allSent
        return allSent
    }

    /**
     * Divides the bytes by the speed in MiB per second, then splits the seconds into hours,
     * minutes and seconds, dropping fractions. For example, 3725 MiB at 1.0 gives 3725 s, shown as
     * 01:02:05.
     */
    fun calculateTransferTime(fileSizeInBytes: Long, transferSpeedInMB: Double): String {
        val speedBytesPerSecond = transferSpeedInMB * 1024 * 1024

        val totalSeconds = fileSizeInBytes / speedBytesPerSecond

        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun sendTime() {

        // Uses a fixed 7 MiB per second, so filesSize must be filled first by getFilesSize or
        // setFilesSize.
        sendTimeLiveData.postValue(calculateTransferTime(filesSize, 7.0))
    }

    fun setFilesSize(filesSize: Long) {
        this.filesSize = filesSize
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, which the direct value assignment needs. Any ConnectEvent marks the
     * connection as up, and nothing here sets it back to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: ConnectEvent) {
        connectStateLiveData.value = true
    }

    val connectStateLiveData = MutableLiveData<Boolean>(false)
}
