/*
 * Runs a background service that, once started with the CONNECT extra, accepts one TCP connection
 * from the sending phone and saves what it sends. receiveClient reads a FileTransfer header
 * through a class-filtered object stream and chooses a writer by fileType: a file under external
 * storage, an APK in the cache, a new contact, or a refill of the shared SelectedFileLists. File
 * bodies are read as raw bytes from the same socket stream, straight after their header. Each item
 * is answered with FileTransEnd and marked sended; saved files, APKs and contacts are logged
 * through TransFileDao. Socket work runs on one single-thread pool, and failures post a
 * ConnectEvent.
 */
package com.rensaren.xrx.transmission

import android.app.Service
import android.content.ContentProviderOperation
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.Environment
import android.os.IBinder
import android.provider.ContactsContract
import androidx.room.Room
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.data.bean.TransFile
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.module.FileTransEnd
import com.rensaren.xrx.module.FileTransfer
import com.rensaren.xrx.module.HeartMessage
import selection.SelectedFileLists
import record.TransFileDao
import event.ConnectEvent
import event.TransStartEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 服务端接收服务
 */
class VestReceiveService : Service() {

    private val TAG = "ReceiveService"

    /**
     * Raw socket input; writeSmallFile and writeApp read file bodies from it directly, so it is
     * shared with objectInputStream, which wraps it.
     */
    var clientInputStream: InputStream? = null

    var outputStream: OutputStream? = null

    var serverSocket: ServerSocket? = null

    var objectInputStream: ObjectInputStream? = null

    /**
     * Acknowledgements (FileTransEnd) to the sender are written here.
     */
    var objectOutputStream: ObjectOutputStream? = null


    /**
     * Set by onStartCommand so that a second CONNECT start does not bind the port again; nothing
     * in this class sets it back to false.
     */
    var isConnect = false

    /**
     * One core thread, one maximum thread and an unbounded queue, so tasks run one at a time in
     * the order they are submitted; receiveClient keeps its thread until its loop throws.
     */
    var threadPool: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    /**
     * Server socket of the heartbeat channel on port 1956, opened by heartSocket and closed by
     * clearHeart.
     */
    var heartSocket: ServerSocket? = null

    var heartInputStream: InputStream? = null

    var heartObjectInputStream: ObjectInputStream? = null

    var heartObjectOutputStream: ObjectOutputStream? = null

    var heartOutputStream: OutputStream? = null

    /**
     * Set in onCreate; the writers need onCreate to have run first, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recordDao: TransFileDao

    var latch = CountDownLatch(2)
    val lock = ReentrantLock()
    val writeLock = lock.newCondition()
    val readLock = lock.newCondition()

    private val binder = MyBinder()


    /**
     * Hands bound clients the service instance itself, so they can call its public methods
     * directly.
     */
    inner class MyBinder : Binder() {
        val service: VestReceiveService
            get() = this@VestReceiveService
    }

    override fun onBind(intent: Intent): IBinder? {

        return binder
    }

    override fun onCreate() {
        super.onCreate()

        // Reuses MyDatabase.instance when it is set; otherwise builds the "trans_record" database
        // and stores it there, so later callers get the same instance.
        val db = MyDatabase.instance ?: Room.databaseBuilder(
            applicationContext,
            MyDatabase::class.java, "trans_record"
        ).build()
            .also { MyDatabase.instance = it }
        recordDao = db.transFileDao()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs cleanRes so the sockets and the pool thread do not outlive the service.
        cleanRes()
    }

    /**
     * 启动服务
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY can restart the service with a null intent, and such a start does nothing
        // here.
        if (intent != null) {
            if (intent.getBooleanExtra(CONNECT, false)) {
                // Only the first CONNECT start opens the server, and later ones are ignored while
                // isConnect is true.
                if (!isConnect) {
                    isConnect = true
                    receiveClient()
                }
            }
        }
        // Asks the system to recreate the service after it is killed; the recreated start then
        // comes with a null intent.
        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        cleanRes()
        return super.stopService(name)
    }

    // 清理接收端资源
    private fun cleanRes() {
        // Closing the socket streams makes a readObject blocked in receiveClient throw, so that
        // loop ends through its catch and posts ConnectEvent; shutdownNow only interrupts threads,
        // and interrupts do not stop blocking socket reads.
        outputStream?.close()
        clientInputStream?.close()
        objectInputStream?.close()
        objectOutputStream?.close()
        serverSocket?.close()
        clearHeart()
        threadPool.shutdownNow()
    }

    /**
     * Releases the heartbeat side opened by heartSocket.
     */
    private fun clearHeart() {
        heartInputStream?.close()
        heartObjectInputStream?.close()
        heartSocket?.close()
    }

    private fun connect() {
        threadPool.activeCount
        threadPool.execute {
            lock.withLock {

                try {
                    latch.await()
                    serverSocket = ServerSocket()
                    serverSocket?.bind(InetSocketAddress(VestNewPhoneConnectActivity.SERVICE_PORT))
                    serverSocket?.reuseAddress = true
                    val accept = serverSocket?.accept()

                    accept?.sendBufferSize = 500 * 1024
                    accept?.receiveBufferSize = 500 * 1024
                    accept?.tcpNoDelay = true

                    clientInputStream = accept?.getInputStream()
                    outputStream = accept?.getOutputStream()
                    objectOutputStream = ObjectOutputStream(outputStream)
                    objectInputStream = VestSendService.replyStream(clientInputStream, TRANSFER_CLASSES)
                    readLock.signal()

                } catch (ex: Exception) {
                    ex.message
                }
            }
        }
    }

    private fun writeSocket() {
        threadPool.execute {
            latch.countDown()
            lock.withLock {

                while (true) {
                    try {
                        writeLock.await()
                        objectOutputStream?.writeObject(FileTransEnd(System.currentTimeMillis()))
                        objectOutputStream?.flush()
                        readLock.signal()
                    } catch (ex: SocketTimeoutException) {
                        ex.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    } catch (ex: Exception) {
                        ex.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    }

                }
            }
        }
    }

    /**
     * Accepts one heartbeat connection on port 1956 and reads one HeartMessage about every 2
     * seconds. If a read waits longer than 3000 ms, the SocketTimeoutException posts ConnectEvent
     * and the task ends; any other exception, such as a closed stream or an object of another
     * class, ends it with nothing posted.
     */
    fun heartSocket() {
        threadPool.execute {
            try {
                heartSocket = ServerSocket()
                heartSocket?.bind(InetSocketAddress(1956))
                heartSocket?.reuseAddress = true
                val accept = heartSocket?.accept()

                heartInputStream = accept?.getInputStream()
                heartObjectInputStream = VestSendService.replyStream(heartInputStream, TRANSFER_CLASSES)
                // Set after the object stream is built, so it applies to the heartbeat reads in
                // the loop below.
                accept?.soTimeout = 3000
                while (true) {
                    // The result is only type-checked; the cast throws on null or on any other
                    // class, and the catch below ends the task.
                    heartObjectInputStream?.readObject() as HeartMessage
                    Thread.sleep(2000)
                }


            } catch (ex: SocketTimeoutException) {
                EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
            } catch (ex: Exception) {
            }
        }
    }

    private fun readSocket() {
        threadPool.execute {
            latch.countDown()
            lock.withLock {

                while (true) {
                    try {
                        readLock.await()

                        val fileTransfer = objectInputStream?.readObject() as FileTransfer

                        if (fileTransfer.fileType == SelectedFileLists.SMALL_FILE) {
                            writeSmallFile(fileTransfer)
                        }

                        if (fileTransfer.fileType == SelectedFileLists.CONTACTS) {
                            writeContact(fileTransfer)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.APP) {
                            writeApp(fileTransfer)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.FILES_INFO) {
                            writeFilesInfo(fileTransfer)
                        }

                        SelectedFileLists.all.find {
                            it.id == fileTransfer.id
                        }?.sended = true

                        writeLock.signal()

                    } catch (ex: SocketTimeoutException) {
                        ex.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    } catch (ex: Exception) {
                        ex.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    }

                }
            }
        }
    }


    private fun receiveClient() {
        // Serves one sender for the life of the connection: accept once, then handle items one by
        // one until any exception.
        threadPool.execute {
            try {
                // The port comes from VestNewPhoneConnectActivity, so both sides of the connection
                // use that same constant.
                serverSocket = ServerSocket()
                serverSocket?.bind(InetSocketAddress(VestNewPhoneConnectActivity.SERVICE_PORT))
                serverSocket?.reuseAddress = true
                // Blocks the pool thread until the sender connects; only this one connection is
                // ever accepted.
                val accept = serverSocket?.accept()

                // 500 * 1024 = 512000 bytes, the same size as the copy buffers in writeApp and
                // writeSmallFile.
                accept?.sendBufferSize = 500 * 1024
                accept?.receiveBufferSize = 500 * 1024
                accept?.tcpNoDelay = true

                clientInputStream = accept?.getInputStream()
                outputStream = accept?.getOutputStream()
                // The output stream is built first because the ObjectOutputStream constructor
                // sends the stream header at once. The peer's ObjectInputStream constructor waits
                // for that header, so if both ends built their input streams first, each would
                // wait for the other.
                objectOutputStream = ObjectOutputStream(outputStream)
                objectInputStream = VestSendService.replyStream(clientInputStream, TRANSFER_CLASSES)

                while (true) {
                    // The cast throws if the stream is null or the object is of another class, and
                    // this ends the loop through the catch below.
                    val fileTransfer = objectInputStream?.readObject() as FileTransfer

                    // These four checks are separate ifs, so an item whose fileType matches none
                    // of them is still acknowledged and marked sended.
                    if (fileTransfer.fileType == SelectedFileLists.SMALL_FILE) {
                        writeSmallFile(fileTransfer)
                    }

                    if (fileTransfer.fileType == SelectedFileLists.CONTACTS) {
                        writeContact(fileTransfer)
                    }
                    if (fileTransfer.fileType == SelectedFileLists.APP) {
                        writeApp(fileTransfer)
                    }
                    if (fileTransfer.fileType == SelectedFileLists.FILES_INFO) {
                        writeFilesInfo(fileTransfer)
                    }

                    /**
                     * 发送文件传输结束
                     */
                    objectOutputStream?.writeObject(FileTransEnd(System.currentTimeMillis()))
                    // Flushing sends the acknowledgement now instead of leaving it in the stream
                    // buffer while the next readObject blocks.
                    objectOutputStream?.flush()

                    // Matched by id in the shared list; after a FILES_INFO item this search runs
                    // over the list writeFilesInfo has just rebuilt.
                    SelectedFileLists.all.find {
                        it.id == fileTransfer.id
                    }?.sended = true
                }

            } catch (ex: Exception) {
                // After any failure the task ends and no new connection is accepted; because
                // isConnect stays true, a later CONNECT start does not open a new one either.
                ex.message
                EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
            }
        }
    }


    companion object {

        /**
         * Intent extra key that onStartCommand checks before opening the server.
         */
        val CONNECT = "CONNECT"

        // The classes the old phone sends: its items with their phone lists and sended flags, and
        // the heartbeat. Any other class in a stream is refused before it is loaded.
        private val TRANSFER_CLASSES = setOf(
            FileTransfer::class.java.name,
            HeartMessage::class.java.name,
            "java.util.ArrayList",
            "java.lang.Boolean"
        )

        // A received path may not lead out of [dir].
        private fun inside(dir: File, file: File): File {
            // Canonical paths resolve ".." and symbolic links, and the added separator rejects
            // sibling folders that share a prefix. For example, with dir /sdcard/a, the file
            // /sdcard/ab/x fails, because "/sdcard/ab/x" does not start with "/sdcard/a/"; dir
            // itself is rejected too.
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                throw IOException("Outside ${dir.path}: ${file.path}")
            }
            return file
        }
    }

    /**
     * 写入联系人文件
     */
    fun writeContact(fileTransfer: FileTransfer) {
        val name = fileTransfer.name
        val phoneNumbers = fileTransfer.phone

        val operations = ArrayList<ContentProviderOperation>()

        // 创建新的联系人
        val rawContactInsertIndex = operations.size
        // This raw contact insert is the first operation, at index 0; the data rows below refer
        // back to index 0, so they get its new id inside the same batch. Both account columns are
        // null, so the contact is tied to no account.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )

        // 添加联系人的姓名
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build()
        )

        // 添加联系人的电话号码
        for (number in phoneNumbers) {
            // One Phone row for each received number, each saved with type mobile; with no
            // numbers, only the contact and its name are inserted.
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                    )
                    .build()
            )
        }

        try {
            // The operations are applied in list order, so the raw contact exists before the rows
            // that refer back to it; any failure is caught below.
            val results = contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            if (results.isNotEmpty()) {
                val result = results[0]
            }
            // The record stores the first number as its path; an empty phone list makes
            // phoneNumbers[0] throw after the contact was already saved, and the catch then skips
            // the record.
            recordDao.insert(
                TransFile(
                    type = fileTransfer.dbFileType,
                    fileName = name,
                    filePath = phoneNumbers[0],
                    fileSize = 0L
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    //将接收到的App数据写成文件
    private fun writeApp(fileTransfer: FileTransfer) {

        // Saves to <cacheDir>/FileTransfer/<appName>.apk; an appName such as "../x" resolves
        // outside that folder, so inside throws and the IOException ends the receive loop in
        // receiveClient.
        val appTransCacheDir = File(cacheDir, "FileTransfer")
        val file = inside(appTransCacheDir, File(
            appTransCacheDir,
            "${fileTransfer.appName}.apk"
        ))

        val parentFile = File(file.parent)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        // FileOutputStream truncates an existing file of the same name, so a resent app replaces
        // the earlier copy.
        val outputStream = FileOutputStream(file)
        try {
            val bytes = ByteArray(500 * 1024)
            val inputStream = clientInputStream
            if (inputStream != null) {
                val fileLength: Long = fileTransfer.fileLength
                var transFileLength: Long = 0
                // Copies until fileLength bytes are counted; for example, 1,200,000 bytes take
                // three reads of 512000, 512000 and 176000 when every read fills its buffer.
                while (transFileLength < fileLength) {
                    val read = inputStream.read(bytes)
                    transFileLength += read
                    // At end of stream read returns -1; the count has already been lowered by 1,
                    // but the loop breaks before that value is stored in transFileLength or
                    // written.
                    if (read <= 0) {
                        break
                    }
                    // Progress is kept on the received FileTransfer object itself.
                    fileTransfer.transFileLength = transFileLength
                    outputStream.write(bytes, 0, read)

                }
            }
            outputStream.flush()

            // Apps are logged by name, with an empty path.
            recordDao.insert(
                TransFile(
                    type = fileTransfer.dbFileType,
                    fileName = fileTransfer.appName,
                    filePath = "",
                    fileSize = fileTransfer.fileSize
                )
            )
        } finally {
            outputStream.close()
        }


    }

    // 文件信息写入本地
    private fun writeFilesInfo(fileInfoTrans: FileTransfer) {
        // 清空当前文件信息
        val allApps = SelectedFileLists.apps
        // All six shared lists are emptied first, so nothing from an earlier file list stays in
        // them.
        allApps.clear()
        val allVideos = SelectedFileLists.videos
        allVideos.clear()
        val allImages = SelectedFileLists.images
        allImages.clear()
        val allCalls = SelectedFileLists.contacts
        allCalls.clear()
        val allAudios = SelectedFileLists.audios
        allAudios.clear()
        val allFiles = SelectedFileLists.all
        allFiles.clear()

        // 写入文件信息
        allApps.addAll(fileInfoTrans.appSource)
        allVideos.addAll(fileInfoTrans.videoSource)
        allImages.addAll(fileInfoTrans.imageSource)
        allCalls.addAll(fileInfoTrans.callSource)
        allAudios.addAll(fileInfoTrans.audioSource)
        // all is rebuilt by joining the lists in a fixed order: apps, videos, images, contacts,
        // audios.
        allFiles.addAll(allApps)
        allFiles.addAll(allVideos)
        allFiles.addAll(allImages)
        allFiles.addAll(allCalls)
        allFiles.addAll(allAudios)

        // Posted only after every list has been filled.
        EventBus.getDefault().post(TransStartEvent(System.currentTimeMillis()))
    }

    //将接收到的小文件数据写成文件
    private fun writeSmallFile(fileTransfer: FileTransfer) {

        // newFilePath is added to the root path as plain text, so it must start with a separator;
        // for example, root /storage/emulated/0 and "/DCIM/a.jpg" give
        // /storage/emulated/0/DCIM/a.jpg.
        val root = Environment.getExternalStorageDirectory()
        val file = inside(root, File("${root.path}${fileTransfer.newFilePath}"))

        // Creates missing folders, so a nested path from the sender can be saved.
        val parentFile = File(file.parent)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val outputStream = FileOutputStream(file)
        try {
            val bytes = ByteArray(500 * 1024)
            val inputStream = clientInputStream
            if (inputStream != null) {
                val fileLength: Long = fileTransfer.fileLength
                var transFileLength: Long = 0
                while (transFileLength < fileLength) {
                    val read = inputStream.read(bytes)
                    transFileLength += read
                    if (read <= 0) {
                        break
                    }
                    fileTransfer.transFileLength = transFileLength
                    outputStream.write(bytes, 0, read)

                }

                // 更新图库
                val fileArray = arrayOf(file.path)
                // Asks the media scanner to index the new file so it appears in the gallery; the
                // result callback is ignored, and the scan is requested only when
                // clientInputStream was present.
                MediaScannerConnection.scanFile(
                    this, fileArray, null
                ) { _, _ -> }
            }

            outputStream.flush()
            // Small files are logged by path, with an empty name.
            recordDao.insert(
                TransFile(
                    type = fileTransfer.dbFileType,
                    fileName = "",
                    filePath = file.path,
                    fileSize = fileTransfer.fileSize
                )
            )
        } finally {
            outputStream.close()
        }


    }
}
