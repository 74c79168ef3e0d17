/*
 * A bound and started Android service that sends the items selected in SelectedFileLists to a peer
 * over one TCP socket, using Java object serialization. onStartCommand reads the peer address from
 * the intent and queues sendClientTask on a single-thread pool. That task connects, writes each
 * item's FileTransfer header, adds the raw bytes for files and apps, and waits for a FileTransEnd
 * reply before the next item. The socket, its streams and the pool are shared fields, and cleanRes
 * releases them. connectTask, sendSocketTask and readSocketTask pass turns through two conditions
 * of one lock, and results go out as EventBus events.
 */
package com.rensaren.xrx.transmission

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.room.Room
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.data.bean.TransFile
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.module.FileTransEnd
import com.rensaren.xrx.module.FileTransfer
import com.rensaren.xrx.module.HeartMessage
import event.ConnectErrorEvent
import event.ConnectEvent
import event.TransStartEvent
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import org.greenrobot.eventbus.EventBus
import record.TransFileDao
import selection.SelectedFileLists

class VestSendService : Service() {

    /**
     * Created lazily by the tasks and reused across items. objectOutputStream wraps outputStream,
     * so raw file bytes written to outputStream follow the serialized header in the same TCP
     * stream.
     */
    var socket: Socket? = null
    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    var objectOutputStream: ObjectOutputStream? = null
    var objectInputStream: ObjectInputStream? = null

    /**
     * A separate heartbeat connection. Only its output side is used, by heartSocket, and
     * clearHeart closes it.
     */
    var heartSocket: Socket? = null
    var heartOutputStream: OutputStream? = null
    var heartInputStream: InputStream? = null
    var heartObjectOutputStream: ObjectOutputStream? = null
    var heartObjectInputStream: ObjectInputStream? = null
    private val TAG = "SendService"
    /**
     * One core thread, one maximum thread and an unbounded queue. Tasks passed to execute run one
     * at a time in submission order, so a task that does not return holds up every task queued
     * after it.
     */
    var threadPool: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    private lateinit var recordDao: TransFileDao

    /**
     * Both conditions must be awaited and signalled while this lock is held. writeLock is
     * signalled when a write may go ahead, and readLock when a reply should be read.
     */
    val lock = ReentrantLock()
    var readLock = lock.newCondition()
    var writeLock = lock.newCondition()

    private val binder: MyBinder = MyBinder()

    companion object {

        // The intent extra key under which onStartCommand expects the peer's IP address string.
        const val SOCKET_IP = "ADDRESS"

        // Long, Integer and Boolean extend Number, and enums extend Enum. Reading them also
        // resolves those superclass descriptors, so Number and Enum must be listed too.
        private val REPLY_CLASSES = setOf(
            FileTransEnd::class.java.name,
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Long",
            "java.lang.Integer",
            "java.lang.Boolean",
            "java.lang.Enum"
        )

        // Only class names listed in [classes], REPLY_CLASSES for the replies, are resolved. Any
        // other class in the stream throws InvalidClassException before it is loaded, so a new
        // reply type must be added to the set first.
        fun replyStream(input: InputStream?, classes: Set<String> = REPLY_CLASSES): ObjectInputStream =
            object : ObjectInputStream(input) {
                // Called for each class descriptor read from the stream, including superclass
                // descriptors, before any instance data of that class is read.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (desc.name !in classes) {
                        throw InvalidClassException(desc.name, "Unexpected class in reply")
                    }
                    return super.resolveClass(desc)
                }
            }

        // Sends every selected item not sent yet in list order and blocks for its FileTransEnd
        // before the next one. An exception on one item ends the sending, since the stream may no
        // longer be in step with the receiver.
        private fun sendClientTask(service: VestSendService, ipAddress: String) {
            // Only created when null, for example on the first start or after a failed connect has
            // cleared the field.
            if (service.socket == null) {
                service.socket = Socket()
            }

            // Skipped when the socket is already connected, for example by connectTask, so a later
            // start reuses the existing link. A timeout of 0 means connect waits without limit.
            if (service.socket != null && !service.socket!!.isConnected) {
                try {
                    service.socket!!.connect(InetSocketAddress(ipAddress, VestNewPhoneConnectActivity.SERVICE_PORT), 0)
                } catch (e: Exception) {
                    // No peer there: the connect screen tells the user, as for connectTask. The failed
                    // socket is closed, so the next start makes a new one.
                    service.socket = null
                    EventBus.getDefault().post(ConnectErrorEvent(System.currentTimeMillis()))
                    return
                }
            }
            // 500 * 1024 = 512000 bytes, the same size as the chunk buffer in sendSmallFile and
            // sendApp. tcpNoDelay sends the small header writes without Nagle delay.
            service.socket?.sendBufferSize = 500 * 1024 //缓冲区
            service.socket?.receiveBufferSize = 500 * 1024 //缓冲区
            service.socket?.tcpNoDelay = true
            service.outputStream = service.socket?.getOutputStream()
            // The constructor writes the stream header at once. The receiver's ObjectInputStream
            // constructor blocks until it reads that header, which a socket carries only once.
            if (service.objectOutputStream == null) {
                service.objectOutputStream = ObjectOutputStream(service.outputStream)
            }
            val startTime = System.currentTimeMillis()
            // Posted once per run, after the stream header is written and before the first item.
            EventBus.getDefault().post(TransStartEvent(startTime))

            // Unselected items and items already marked sended are skipped, so a new start resumes
            // with the unsent ones. An item whose type matches none of the four constants writes
            // nothing, yet it is still marked sent and a reply is awaited for it.
            SelectedFileLists.all.forEach { it ->
                if (it.select && it.sended != true) {
                    try {
                        if (it.fileType == SelectedFileLists.SMALL_FILE) {
                            service.sendSmallFile(it)
                        }
                        if (it.fileType == SelectedFileLists.APP) {
                            service.sendApp(it)
                        }
                        if (it.fileType == SelectedFileLists.CONTACTS) {
                            service.sendContacts(it)
                        }
                        if (it.fileType == SelectedFileLists.FILES_INFO) {
                            service.sendFilesInfo(it)
                        }
                        // Set after the write and before the reply arrives, so an item whose reply
                        // read fails is not sent again on the next start.
                        it.sended = true
                        // The reply streams are made on the first item. The replyStream
                        // constructor blocks until the receiver's stream header arrives.
                        if (service.inputStream == null) {
                            service.inputStream = service.socket?.getInputStream()
                        }
                        if (service.objectInputStream == null) {
                            service.objectInputStream = replyStream(service.inputStream)
                        }
                        // the receiver confirms each item before the next one is sent
                        val fileTransEnd = service.objectInputStream?.readObject() as FileTransEnd

                        val endTime = fileTransEnd.time
                    } catch (e: Exception) {
                        e.message
                        // A transfer failure posts ConnectEvent. A failed connect posts
                        // ConnectErrorEvent instead.
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                        return
                    }
                }
            }
        }


        // Holds the lock for the whole loop and awaits writeLock before each selected item. await
        // releases the lock while waiting, so connectTask or readSocketTask can take it and
        // signal. Every selected item is sent regardless of sended, and a failure on one item
        // posts ConnectEvent and moves on to the next.
        private fun sendSocketTask(service: VestSendService) {
            service.lock.lock()
            try {
                val files = SelectedFileLists.all
                for (fileTransfer in files) {
                    if (fileTransfer.select) {
                        try {
                            service.writeLock.await()
                            if (service.outputStream == null) {
                                service.outputStream = service.socket?.getOutputStream()
                            }
                            if (service.objectOutputStream == null) {
                                service.objectOutputStream = ObjectOutputStream(service.outputStream)
                            }
                            if (fileTransfer.fileType == SelectedFileLists.SMALL_FILE) {
                                service.sendSmallFile(fileTransfer)
                            }
                            if (fileTransfer.fileType == SelectedFileLists.APP) {
                                service.sendApp(fileTransfer)
                            }
                            if (fileTransfer.fileType == SelectedFileLists.CONTACTS) {
                                service.sendContacts(fileTransfer)
                            }
                            if (fileTransfer.fileType == SelectedFileLists.FILES_INFO) {
                                service.sendFilesInfo(fileTransfer)
                            }
                            fileTransfer.sended = true
                            // Wakes readSocketTask, if it is waiting, to read the reply for this
                            // item.
                            service.readLock.signal()
                        } catch (e: SocketTimeoutException) {
                            e.message
                            EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                        } catch (e: Exception) {
                            e.message
                            EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                        }
                    }
                }
            } finally {
                service.lock.unlock()
            }
        }

        // Closes any previous socket and replaces it with a new one. writeLock is signalled only
        // after a successful connect, so a waiting sendSocketTask writes only to a connected
        // socket.
        private fun connectTask(service: VestSendService, ipAddress: String) {
            val TAG = service.TAG
            service.lock.lock()
            service.socket?.close()
            service.socket = Socket()
            try {
                service.socket!!.connect(InetSocketAddress(ipAddress, VestNewPhoneConnectActivity.SERVICE_PORT), 0)
                service.socket?.sendBufferSize = 500 * 1024 //缓冲区
                service.socket?.receiveBufferSize = 500 * 1024 //缓冲区
                service.socket?.tcpNoDelay = true
                service.writeLock.signal()
            } catch (e: Exception) {
                e.message
                EventBus.getDefault().post(ConnectErrorEvent(System.currentTimeMillis()))
            } finally {
                service.lock.unlock()
            }
        }

        // Each pass waits on readLock, reads one FileTransEnd and then signals writeLock. Errors
        // post ConnectEvent and the loop continues with the next wait.
        private fun readSocketTask(service: VestSendService) {
            val TAG = service.TAG
            service.lock.lock()
            try {
                while (true) {
                    try {
                        service.readLock.await()
                        if (service.inputStream == null) {
                            service.inputStream = service.socket?.getInputStream()
                        }
                        if (service.objectInputStream == null) {
                            service.objectInputStream = replyStream(service.inputStream)
                        }
                        val fileTransEnd = service.objectInputStream?.readObject() as FileTransEnd
                        service.writeLock.signal()
                    } catch (e: SocketTimeoutException) {
                        e.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    } catch (e: Exception) {
                        e.message
                        EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
                    }
                }
            } finally {
                service.lock.unlock()
            }
        }
    }

    /**
     * Reuses MyDatabase.instance when set. Otherwise it builds the Room database named
     * "trans_record" and stores it, so recordDao is ready before any send method inserts a record.
     */
    override fun onCreate() {
        super.onCreate()
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(applicationContext, MyDatabase::class.java, "trans_record").build()
            MyDatabase.instance = database
        }
        recordDao = database.transFileDao()
    }

    /**
     * Closes the streams, then the socket, then the heartbeat connection. shutdownNow interrupts
     * the running task and drops queued ones, and later execute calls are rejected. An exception
     * from any close skips the steps after it.
     */
    private fun cleanRes() {
        try {
            this.outputStream?.close()
            this.inputStream?.close()
            this.objectInputStream?.close()
            this.objectOutputStream?.close()
            this.socket?.close()
            clearHeart()
            threadPool.shutdownNow()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun clearHeart() {
        this.heartOutputStream?.close()
        this.heartObjectOutputStream?.close()
        this.heartSocket?.close()
    }

    /**
     * Runs on the pool thread. It binds to an ephemeral local port, connects to port 1956 with a
     * 5000 ms timeout, then writes a HeartMessage every 2000 ms until a write fails. While this
     * loop runs it occupies the only pool thread. A connect timeout raises SocketTimeoutException,
     * which posts ConnectEvent.
     */
    private fun heartSocket(ipAddress: String) {
        threadPool.execute {
            try {
                this.heartSocket = Socket().apply {
                    bind(null)
                }

                this.heartSocket?.connect(InetSocketAddress(ipAddress, 1956), 5000)
                this.heartSocket?.soTimeout = 3000
                this.heartOutputStream = this.heartSocket?.getOutputStream()
                this.heartObjectOutputStream = ObjectOutputStream(this.heartOutputStream)
                while (true) {
                    this.heartObjectOutputStream?.writeObject(HeartMessage())
                    this.heartObjectOutputStream?.flush()
                    Thread.sleep(2000)
                }
            } catch (e: SocketTimeoutException) {
                EventBus.getDefault().post(ConnectEvent(System.currentTimeMillis()))
            } catch (e: java.lang.Exception) {
            }
        }
    }

    private fun readSocket() {
        threadPool.execute { readSocketTask(this) }
    }

    /**
     * Writes and flushes the FileTransfer first. ObjectOutputStream buffers block data, so without
     * the flush the raw bytes written straight to outputStream could reach the peer ahead of the
     * header. The file then goes out in chunks of at most 512000 bytes.
     */
    private fun sendSmallFile(fileTransfer: FileTransfer) {
        val file = File(fileTransfer.oldFilePath)
        val fid = fileTransfer.id
        val oldPath = fileTransfer.oldFilePath
        val newPath = fileTransfer.newFilePath

        var fileInputStream: FileInputStream? = null
        try {
            this.objectOutputStream?.writeObject(fileTransfer)
            this.objectOutputStream?.flush()

            fileInputStream = FileInputStream(file)
            val bytes = ByteArray(500 * 1024)
            var len: Int
            while ((fileInputStream.read(bytes).also { len = it }) > 0) {
                // Counts the bytes sent. For a 1,200,000-byte file the chunks are 512000, 512000
                // and 176000. The object was already serialized, so the peer's copy keeps the
                // count it had when written.
                fileTransfer.transFileLength += len
                this.outputStream?.write(bytes, 0, len)
            }

            // Inserted after every byte has been written and before the final flush. This runs on
            // the pool thread, not the main thread.
            recordDao.insert(
                TransFile(
                    0,
                    "",
                    fileTransfer.fileSize,
                    fileTransfer.oldFilePath,
                    true,
                    fileTransfer.dbFileType
                )
            )
            this.outputStream?.flush()
        } finally {
            fileInputStream?.close()
        }
    }

    /**
     * Uses the same framing as sendSmallFile, but reads from appPath and records appName.
     */
    private fun sendApp(fileTransfer: FileTransfer) {
        val file = File(fileTransfer.appPath)
        fileTransfer.toString()
        var fileInputStream: FileInputStream? = null
        try {
            this.objectOutputStream?.writeObject(fileTransfer)
            this.objectOutputStream?.flush()

            fileInputStream = FileInputStream(file)
            val bytes = ByteArray(500 * 1024)
            var len: Int

            while ((fileInputStream.read(bytes).also { len = it }) > 0) {
                fileTransfer.transFileLength += len
                this.outputStream?.write(bytes, 0, len)
            }

            recordDao.insert(
                TransFile(
                    0,
                    fileTransfer.appName,
                    fileTransfer.fileSize,
                    fileTransfer.appPath,
                    true,
                    fileTransfer.dbFileType
                )
            )


            this.outputStream?.flush()
        } finally {
            fileInputStream?.close()
        }
    }

    private fun sendClient(ipAddress: String) {
        threadPool.execute { sendClientTask(this, ipAddress) }
    }

    /**
     * Sends only the serialized object, with no raw bytes. The record uses phone[0], so a contact
     * with an empty phone list throws, which ends the current sendClientTask run.
     */
    private fun sendContacts(file: FileTransfer) {
        this.objectOutputStream?.writeObject(file)
        this.objectOutputStream?.flush()
        recordDao.insert(
            TransFile(
                0,
                file.name,
                0,
                file.phone[0],
                true,
                file.dbFileType
            )
        )
    }

    /**
     * Sends only the serialized object and writes no record.
     */
    private fun sendFilesInfo(file: FileTransfer) {
        this.objectOutputStream?.writeObject(file)
        this.objectOutputStream?.flush()
    }

    private fun sendSocket() {
        threadPool.execute { sendSocketTask(this) }
    }

    /**
     * Queued on the same single thread, so connectTask runs after any task already queued.
     */
    fun connect(ipAddress: String) {
        threadPool.activeCount
        threadPool.execute { connectTask(this, ipAddress) }
    }

    override fun onBind(intent: Intent): IBinder {
        return this.binder
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanRes()
    }

    /**
     * With START_STICKY the system may recreate the service and call this with a null intent. A
     * null intent or a missing extra starts no sending.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            intent.getStringExtra(SOCKET_IP)?.let {
                sendClient(it)
            }
        }
        return START_STICKY
    }

    /**
     * The caller stays blocked until readLock and then writeLock have each been signalled.
     */
    fun pauseTrans() {
        try {
            this.lock.lock()
            this.readLock.await()
            this.writeLock.await()
        } finally {
            this.lock.unlock()
        }
    }

    /**
     * Each signal wakes at most one thread waiting on that condition.
     */
    fun restoreTrans() {
        try {
            this.lock.lock()
            this.readLock.signal()
            this.writeLock.signal()
        } finally {
            this.lock.unlock()
        }
    }

    /**
     * Releases the socket, heartbeat and pool before delegating to Context.stopService.
     */
    override fun stopService(name: Intent?): Boolean {
        cleanRes()
        return super.stopService(name)
    }


    /**
     * A plain Binder, so bound clients in the same process get the service instance directly.
     */
    inner class MyBinder : Binder() {
        val service: VestSendService
            get() = this@VestSendService
    }
}
