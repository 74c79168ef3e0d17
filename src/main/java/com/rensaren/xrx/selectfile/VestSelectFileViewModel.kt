/*
 * Fills the shared SelectedFileLists with FileTransfer entries for non-system apps, images, videos
 * and audio from MediaStore, and contacts with their phone numbers. Each loader also posts its
 * count. Each loader returns at once if its category list already has entries, so initData must
 * clear the lists before a fresh load. Each loader appends to both its category list and all, and
 * all is the list getFilesSize sums over. sendTime reads selectedSize, so getFilesSize must run
 * before it. Values are posted with postValue, so the loaders can run off the main thread.
 */
package com.rensaren.xrx.selectfile

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.base.MYBaseViewModel
import com.rensaren.xrx.module.FileTransfer
import selection.SelectedFileLists
import java.io.File

class VestSelectFileViewModel(application: Application) : MYBaseViewModel(application) {
    var isLoading = false

    val imageCount: MutableLiveData<Int> = MutableLiveData()
    val audioCount: MutableLiveData<Int> = MutableLiveData()
    val videoCount: MutableLiveData<Int> = MutableLiveData()
    val otherCount: MutableLiveData<Int> = MutableLiveData()
    val contactCount: MutableLiveData<Int> = MutableLiveData()
    val appCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Byte total of the selected entries in all, rebuilt by getFilesSize and read by sendTime.
     */
    var selectedSize:Long = 0
    val sizeText:MutableLiveData<String> = MutableLiveData()
    val timeText:MutableLiveData<String> = MutableLiveData()
    // 已安装应用列表
    @SuppressLint("QueryPermissionsNeeded")
    fun loadInstalledApps(activity: MYBaseActivity<*, *>, isSelect:Boolean) {
        // An early return also skips posting appCount, so observers keep their earlier value.
        if(SelectedFileLists.apps.isNotEmpty()) return
        val apps = arrayListOf<FileTransfer>()
        val pm = activity.packageManager
        val packages = pm.getInstalledPackages(0)
        for (pi in packages) {
            // Packages flagged FLAG_SYSTEM are skipped, so only the remaining packages are listed.
            if ((pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                val apkName = pi.applicationInfo.loadLabel(pm).toString()
                // The size is the length of the file at sourceDir; File.length() gives 0 if that
                // file cannot be read.
                val size = File(pi.applicationInfo.sourceDir).length()
                val icon = pi.applicationInfo.loadIcon(pm)
                val file = FileTransfer(appName = apkName, appPath = pi.applicationInfo.sourceDir, fileSize = size, fileType = SelectedFileLists.APP, select = isSelect, fileTypeName = "应用")
                apps.add(file)
            }
        }
        appCount.postValue(apps.size)
        SelectedFileLists.apps.addAll(apps)
        SelectedFileLists.all.addAll(apps)
    }

    // 查询图片
    fun loadImages(activity: MYBaseActivity<*, *>, isSelect:Boolean) {
        if(SelectedFileLists.images.isNotEmpty()) return
        val imageFiles = ArrayList<FileTransfer>()
        val contentResolver: ContentResolver = activity.contentResolver
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)
        // Sorts newest modified first, and the lists keep that order.
        val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        // A null cursor adds nothing, but imageCount is still posted as 0.
        val cursor = contentResolver.query(uri, projection, null, null, sortOrder)
        if (cursor != null) {
            val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val fileSizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            while (cursor.moveToNext()) {
                val imagePath = cursor.getString(columnIndexData)
                val fileSize = cursor.getLong(fileSizeColumn)
                // Images, videos and audio all use SMALL_FILE; only fileTypeName tells the
                // categories apart.
                val file = FileTransfer(oldFilePath = imagePath, fileType = SelectedFileLists.SMALL_FILE, fileSize = fileSize, select = isSelect, fileTypeName = "图片")
                imageFiles.add(file)
            }
            cursor.close()
        }
        imageCount.postValue(imageFiles.size)
        SelectedFileLists.all.addAll(imageFiles)
        SelectedFileLists.images.addAll(imageFiles)
    }

    // 查询视频
    fun loadVideos(activity: MYBaseActivity<*, *>, isSelect:Boolean) {
        if(SelectedFileLists.videos.isNotEmpty()) return
        val videoFiles = ArrayList<FileTransfer>()
        val contentResolver: ContentResolver = activity.contentResolver
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE)
        val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        val cursor = contentResolver.query(uri, projection, null, null, sortOrder)
        if (cursor != null) {
            val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val columnIndexSize = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            while (cursor.moveToNext()) {
                val videoPath = cursor.getString(columnIndexData)
                val fileSize = cursor.getLong(columnIndexSize)
                val file = FileTransfer(oldFilePath = videoPath, fileType = SelectedFileLists.SMALL_FILE, fileSize = fileSize, select = isSelect, fileTypeName = "视频")
                videoFiles.add(file)
            }
            cursor.close()
        }
        videoCount.postValue(videoFiles.size)
        SelectedFileLists.all.addAll(videoFiles)
        SelectedFileLists.videos.addAll(videoFiles)
    }

    // 查询音频
    fun loadAudios(activity: MYBaseActivity<*, *>, isSelect:Boolean) {
        if(SelectedFileLists.audios.isNotEmpty()) return
        val audios = ArrayList<FileTransfer>()
        val contentResolver: ContentResolver = activity.contentResolver
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE)
        val sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        val cursor = contentResolver.query(uri, projection, null, null, sortOrder)
        if (cursor != null) {
            val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val fileSizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

            while (cursor.moveToNext()) {
                val audioPath = cursor.getString(columnIndexData)
                val size = cursor.getLong(fileSizeColumn)
                val file = FileTransfer(oldFilePath = audioPath, fileType = SelectedFileLists.SMALL_FILE, fileSize = size, select = isSelect, fileTypeName = "音乐")
                audios.add(file)
            }
            cursor.close()
        }
        audioCount.postValue(audios.size)
        SelectedFileLists.all.addAll(audios)
        SelectedFileLists.audios.addAll(audios)
    }

    //查询联系人
    fun loadContacts(activity: MYBaseActivity<*, *>, isSelect: Boolean) {
        if(SelectedFileLists.contacts.isNotEmpty()) return
        val contentResolver: ContentResolver = activity.contentResolver
        val uri: Uri = ContactsContract.Contacts.CONTENT_URI
        // use closes the contacts cursor even if a query inside throws.
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val list = java.util.ArrayList<FileTransfer>()
            // With no contact rows, nothing is added and contactCount is not posted, unlike the
            // media loaders, which post 0.
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    // This runs one phone query per contact; a null cursor skips that contact
                    // through continue.
                    val phoneCursor: Cursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    ) ?: continue
                    phoneCursor.use { phone ->
                        if (phone.moveToFirst()) {
                            val numbers = ArrayList<String>()

                            // Walks from the first row to past the last, keeping every NUMBER in
                            // cursor order, including repeats.
                            while (!phone.isAfterLast) {
                                val phoneNumber = phone.getString(phone.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                numbers.add(phoneNumber)
                                phone.moveToNext()
                            }
                            list.add(
                                FileTransfer(
                                    name = name,
                                    phone = numbers,
                                    fileType = SelectedFileLists.CONTACTS,
                                    select = isSelect,
                                    fileTypeName = "通讯录",
                                )
                            )
                        }
                    }
                }
                SelectedFileLists.all.addAll(list)
                SelectedFileLists.contacts.addAll(list)
                // Counts only contacts that have numbers, so it can be lower than cursor.count.
                contactCount.postValue(list.size)
            }
        }
    }


    // 计算已选文件总大小
    fun getFilesSize(){
         // Resetting first keeps repeated calls from adding the same sizes again.
         selectedSize = 0

        // For example, selected entries of 1,000 and 2,500 bytes plus an unselected one of 9,000
        // give 3,500.
        SelectedFileLists.all.forEach { file ->
            if (file.select) {
                selectedSize += file.fileSize
            }
        }
        sizeText.postValue(FileUtils.formatSize(selectedSize))
    }

    /**
     * Clearing every list lets each loader's non-empty guard pass again; documents and others are
     * cleared too, though no loader here fills them.
     */
    fun initData(){
        SelectedFileLists.all.clear()
        SelectedFileLists.images.clear()
        SelectedFileLists.apps.clear()
        SelectedFileLists.videos.clear()
        SelectedFileLists.audios.clear()
        SelectedFileLists.documents.clear()
        SelectedFileLists.contacts.clear()
        SelectedFileLists.others.clear()
    }

    // 按 7MB/s 估算传输耗时
    fun sendTime(){
        val size = selectedSize.toDouble()
        // The speed is 7,340,032 bytes per second, so 14,680,064 selected bytes give time = 2.0
        // seconds.
        val speed = 7.0 * 1024 * 1024
        val time = (size/speed)
        // With time = 3725.9 s, h = 1, m = 125.9 / 60 → 2 and s = 5, giving "01:02:05". Fractions
        // of a second are dropped, and 100 or more hours print more than two digits.
        val h = (time/3600).toInt()
        val m = ((time % 3600) / 60).toInt()
        val s = (time % 60).toInt()
        val formatted = String.format("%02d:%02d:%02d", h, m, s)
        timeText.postValue(formatted)
    }
}
