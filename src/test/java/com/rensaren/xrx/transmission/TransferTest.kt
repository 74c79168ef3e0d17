/*
 * Runs the old phone against a new phone to check the whole transfer, plus smaller tests of each
 * side alone. The old phone fills the shared selection lists as the pickers do and puts a
 * files-info record first. It finds the peer through faked NSD callbacks that point at the
 * loopback host, and VestSendService then connects to port 1995. The full test spawns
 * NewPhoneProcess and reads its printed lines. The other tests stand in for one side with a plain
 * ServerSocket or Socket and exchange serialized FileTransfer objects and FileTransEnd replies
 * directly. The shared lists and the database singleton are reset before each test because they
 * outlive it.
 */
package com.rensaren.xrx.transmission

import android.Manifest
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.module.FileTransEnd
import com.rensaren.xrx.module.FileTransfer
import event.ConnectEvent
import java.io.EOFException
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import selection.SelectedFileLists as Lists

/** Phone-to-phone transfer; the new phone is NewPhoneProcess in a second JVM. Port 1995 must be free. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {

    /**
     * Getters, not stored values, so each use sees the current test's Application and its
     * NsdManager shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val nsd get() = shadowOf(app.getSystemService(NsdManager::class.java))
    private val loopback = InetAddress.getLoopbackAddress()

    @Before
    fun setUp() {
        // The database singleton may still belong to a previous test's Application.
        MyDatabase.instance = null
        listOf(Lists.images, Lists.videos, Lists.audios, Lists.apps, Lists.contacts, Lists.all).forEach { it.clear() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A selected item as the pickers and the send action leave it. */
    private fun item(list: MutableList<FileTransfer>, item: FileTransfer, bytes: Int = 0, path: String = "") = item.also {
        // Random content of the given size is written only when bytes > 0. Otherwise no file
        // exists and fileLength comes out 0, as for a contact with no path.
        if (bytes > 0) File(path).apply { parentFile!!.mkdirs() }.writeBytes(Random.nextBytes(bytes))
        // newFilePath is oldFilePath with the storage root removed: with root R,
        // R/DCIM/Camera/a.jpg becomes /DCIM/Camera/a.jpg.
        it.newFilePath = it.oldFilePath.replace(Environment.getExternalStorageDirectory().path, "")
        it.fileLength = File(path).length()
        list += it
        Lists.all += it
    }

    private fun media(list: MutableList<FileTransfer>, rel: String, bytes: Int, type: String): FileTransfer {
        val path = Environment.getExternalStorageDirectory().path + rel
        return item(list, FileTransfer(oldFilePath = path, fileSize = bytes.toLong(), fileType = Lists.SMALL_FILE, fileTypeName = type), bytes, path)
    }

    /** The files-info record, first in `all`, as the send action adds it. */
    private fun sendAction() = Lists.all.add(0, FileTransfer(isSender = true).apply {
        // The record takes the lists' contents as they are at this point, so items added later are
        // not in its sources.
        imageSource += Lists.images; videoSource += Lists.videos; audioSource += Lists.audios
        appSource += Lists.apps; callSource += Lists.contacts
    })

    /**
     * Set by discover or sendToPeer. Tests later restart it with startCommand or end it with
     * destroy.
     */
    private lateinit var sender: ServiceController<VestSendService>

    /** The old phone finds the service the new phone announced, at the loopback host; returns its screen. */
    private fun discover(name: String, type: String): VestOldPhoneConnectActivity {
        val connect = Robolectric.buildActivity(VestOldPhoneConnectActivity::class.java).setup().get()
        val found = NsdServiceInfo().apply { serviceName = name; serviceType = type }
        // Calls the discovery and resolve listeners the screen registered, handing back the
        // loopback address as the peer's host.
        nsd.getDiscoveryListeners(type)!!.single().onServiceFound(found)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(found.apply { host = loopback })
        val start = shadowOf(app).nextStartedService
        // The resolved address reaches the send service as the ADDRESS extra.
        assertEquals(loopback.hostAddress, start.getStringExtra("ADDRESS"))
        // Uses startId 1. A later startCommand with startId 2 runs the send again on the same
        // service.
        sender = Robolectric.buildService(VestSendService::class.java, start).create().startCommand(0, 1)
        return connect
    }

    @Test
    fun oldPhoneSendsTheSelectedItemsToTheNewPhone() {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // The peer JVM shares this classpath and runs NewPhoneProcess through JUnitCore, so it has
        // its own statics. Stderr is merged into stdout so the log shows everything.
        val peer = ProcessBuilder(java, "-Xmx1g", "-Drobolectric.usePreinstrumentedJars=false", "-cp",
            System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", NewPhoneProcess::class.java.name)
            .redirectErrorStream(true).start()
        val out = LinkedBlockingQueue<String>()
        val log = StringBuilder()
        // A daemon thread moves each output line into a queue, so next can wait on it with a
        // timeout.
        thread(isDaemon = true) { peer.inputStream.bufferedReader().forEachLine { out += it } }
        // next discards lines until one starts with the prefix and returns the rest of it. Every
        // line is kept in log for failure messages, an empty prefix takes whatever line comes
        // next, and each wait for a line lasts at most 120 s.
        fun next(prefix: String): String {
            while (true) {
                val line = out.poll(120, TimeUnit.SECONDS) ?: throw AssertionError("no $prefix from the new phone:\n$log")
                log.appendLine(line)
                if (line.startsWith(prefix)) return line.removePrefix("$prefix ")
            }
        }
        try {
            val media = listOf(
                media(Lists.images, "/DCIM/Camera/a.jpg", 3000, "图片"),
                media(Lists.images, "/Pictures/Shots/b.png", 5000, "图片"),
                media(Lists.videos, "/Movies/v.mp4", 1_300_000, "视频"),
                media(Lists.audios, "/Music/m.mp3", 600_000, "音乐"))
            // Added to the images but unticked, so the card counts it in its total and it is never
            // sent.
            val unselected = media(Lists.images, "/Pictures/Shots/c.png", 100, "图片").apply { select = false }
            item(Lists.contacts, FileTransfer(name = "Ann", phone = arrayListOf("10086", "13800000000"), fileType = Lists.CONTACTS, fileTypeName = "通讯录"))
            item(Lists.contacts, FileTransfer(name = "Bob", phone = arrayListOf("10010"), fileType = Lists.CONTACTS, fileTypeName = "通讯录"))
            val apk = File(app.cacheDir, "base.apk").apply { writeBytes(Random.nextBytes(70_000)) }
            // The app's fileLength is the APK file's length, 70000 bytes.
            item(Lists.apps, FileTransfer(appName = "Demo", appPath = apk.path, fileSize = apk.length(), fileType = Lists.APP, fileTypeName = "应用"), path = apk.path)
            sendAction()

            val (name, type, port) = next("SERVICE").split(" ")
            // A line such as "<package> <type> 1995" splits into the name, the type and the port.
            assertEquals("${app.packageName} 1995", "$name $port")
            val connect = discover(name, type)
            val sendScreen = Robolectric.buildActivity(VestSendActivity::class.java, waitFor { shadowOf(connect).nextStartedActivity }).setup()
            val send = sendScreen.get()
            // The connect screen finishes once it has started the send screen.
            assertTrue(connect.isFinishing)
            waitFor { send.mViewBinding.ensure.text == "完成" }
            assertEquals("已传输 已传输", "${send.mViewBinding.title.text} ${send.mViewBinding.tvTransState.text}")
            val total = FileUtils.formatSize(media.sumOf { it.fileSize } + apk.length())
            // The images read 2/3 because c.png stays unticked. The sent size is the four media
            // files plus the APK.
            assertEquals("2/3 1/1 1/1 2/2 1/1 传输完成 $total", texts(send.mViewBinding))
            // The unticked image never gets a sent mark.
            assertNull(unselected.sended)
            assertEquals(false, send.mViewModel.connectStateLiveData.value)
            // Sent rows keep the old path, and the empty file name leaves two spaces between type
            // and path.
            val sentRows = media.map { "true ${it.fileTypeName}  ${it.oldFilePath}" } +
                listOf("true 通讯录 Ann 10086", "true 通讯录 Bob 10010", "true 应用 Demo ${apk.path}")
            // The DAO gives the rows in reverse of the order they were sent, so the list is
            // reversed to compare.
            assertEquals(sentRows, rows(true).reversed())
            assertEquals(listOf<String>(), rows(false))

            // The new phone's screen counts the same items and shows 100 % once everything has
            // arrived.
            assertEquals("2/3 1/1 1/1 2/2 1/1 $total 100 %", next("SCREEN"))
            assertEquals("1 Demo ${FileUtils.formatSize(apk.length())} ${md5(apk)}", next("APK"))
            // A VIEW intent on a content URI, with the package-archive type and the read grant.
            assertEquals("android.intent.action.VIEW application/vnd.android.package-archive content 1", next("INSTALL"))
            // Lines are read up to REPORTED, and only the four report kinds are kept, dropping any
            // other output of the peer.
            val report = generateSequence { next("").takeIf { it != "REPORTED" } }
                .filter { it.substringBefore(" ") in setOf("FILE", "SCANNED", "CONTACT", "ROW") }.toList()
            // Each file lands on the new phone under the same relative path with the same MD5, is
            // handed to the media scanner, and gets a received row under its new path. The app's
            // received row has an empty path.
            val expected = media.map { "FILE ${it.newFilePath} ${md5(File(it.oldFilePath))}" } +
                media.map { "SCANNED ${it.newFilePath}" } + listOf("CONTACT Ann,10086,13800000000", "CONTACT Bob,10010") +
                media.map { "ROW false ${it.fileTypeName}  ${it.newFilePath}" } +
                listOf("ROW false 通讯录 Ann 10086", "ROW false 通讯录 Bob 10010", "ROW false 应用 Demo ")
            // Both lists are sorted, since the order of the storage walk and of the contact groups
            // is not fixed.
            assertEquals(expected.sorted(), report.sorted())

            // The old phone hangs up: the new phone's screen turns to the done state.
            sender.destroy()
            // Once the socket closes, the new phone's screen shows its done state, starts nothing
            // more and has no rescan pending.
            assertEquals("已传输 已传输 null false", next("DONE"))
            assertTrue(peer.waitFor(60, TimeUnit.SECONDS))
            // JUnitCore exits 0 only if NewPhoneProcess passed, and the log goes with a failure.
            assertEquals(log.toString(), 0, peer.exitValue())
            // Leaving the screen ends its rescans.
            sendScreen.destroy()
            assertFalse(send.handler.hasCallbacks(send.runnable))
        } finally {
            // Kills the peer JVM even when an assertion fails first.
            peer.destroyForcibly()
        }
    }

    @Test
    fun newPhoneAsksForLocationThenAnnouncesItselfAndListens() {
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(VestNewPhoneConnectActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val key = NsdServiceInfo().apply { serviceName = app.packageName; serviceType = VestNewPhoneConnectActivity.SERVICE_TYPE }
        // Nothing is registered before the location permission is granted.
        assertNull(nsd.getRegistrationListener(key))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The dialog's confirm button sends the system request for both location permissions.
        dialog.requireDialog().findViewById<TextView>(R.id.tv_know).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(perms.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*perms)
        // intArrayOf(0, 0) marks both permissions granted, PERMISSION_GRANTED being 0.
        activity.onRequestPermissionsResult(request.requestCode, perms, intArrayOf(0, 0))
        waitFor { nsd.getRegistrationListener(key) }
        assertEquals(1995, nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(key))!!.port)
        val start = shadowOf(app).nextStartedService
        // The receive service is started with CONNECT set.
        assertEquals(VestReceiveService::class.java.name to true, start.component!!.className to start.getBooleanExtra(VestReceiveService.CONNECT, false))
        controller.destroy()
        // Destroying the screen unregisters the service.
        assertNull(nsd.getRegistrationListener(key))
    }

    @Test
    fun peerThatIsNotThereIsReportedAndTheNextStartConnects() {
        sendAction()
        // Nothing listens on port 1995 yet, so the connection fails and a toast tells the user.
        discover(app.packageName, VestNewPhoneConnectActivity.SERVICE_TYPE)
        waitFor(30) { ShadowToast.getTextOfLatestToast() }
        assertEquals("连接失败，请确认两台手机在同一WiFi下", ShadowToast.getTextOfLatestToast())
        // Backlog of 1, and accept waits at most 30 s.
        ServerSocket(1995, 1, loopback).use { server ->
            server.soTimeout = 30_000
            // A second start on the same service connects again, and the first object it sends is
            // the files-info record.
            sender.startCommand(0, 2)
            server.accept().use { assertEquals(Lists.FILES_INFO, (ObjectInputStream(it.getInputStream()).readObject() as FileTransfer).fileType) }
        }
        sender.destroy()
    }

    /** Starts the send service towards a stand-in new phone on the loopback port, and hands over that phone's side. */
    private fun sendToPeer(peer: (Socket) -> Any?) = ServerSocket(1995, 1, loopback).use { server ->
        server.soTimeout = 30_000
        // The server socket is already open, so the service's connection lands in the backlog. The
        // peer callback then gets the accepted socket, which is closed when the callback returns.
        sender = Robolectric.buildService(VestSendService::class.java,
            Intent(app, VestSendService::class.java).putExtra("ADDRESS", loopback.hostAddress)).create().startCommand(0, 1)
        server.accept().use(peer)
    }

    /**
     * A selected contact with one number. It has no file, so its length is 0.
     */
    private fun contact(name: String) = item(Lists.contacts, FileTransfer(name = name, phone = arrayListOf("10086"), fileType = Lists.CONTACTS, fileTypeName = "通讯录"))

    @Test
    fun aSecondStartSendsOnlyTheUnsentItemsOnTheSameStreamAndAFailedItemEndsTheSending() {
        sendAction()
        contact("Ann")
        val events = Events().also { EventBus.getDefault().register(it) }
        sendToPeer { peer ->
            val input = ObjectInputStream(peer.getInputStream())
            val reply = ObjectOutputStream(peer.getOutputStream())
            // Each item read is acknowledged with FileTransEnd(0), the reply the sender reads
            // after each item.
            fun receive() = (input.readObject() as FileTransfer).also { reply.writeObject(FileTransEnd(0)); reply.flush() }
            assertEquals(Lists.FILES_INFO, receive().fileType)
            assertEquals("Ann", receive().name)
            // One completed task means the first start has sent everything, so Ann is not sent
            // again below.
            waitFor { sender.get().threadPool.completedTaskCount == 1L }
            // A missing file, then a contact that must not follow it.
            media(Lists.images, "/DCIM/gone.jpg", 0, "图片")
            contact("Bob")
            // The same connection carries on, and the next object read is the missing file rather
            // than Ann.
            sender.startCommand(0, 2)
            assertEquals("/DCIM/gone.jpg", (input.readObject() as FileTransfer).newFilePath)
            // The missing file raises one ConnectEvent. The half second after it leaves time for
            // Bob to be sent if sending went on.
            waitFor(30) { events.errors == 1 }
            Thread.sleep(500)
            sender.destroy()
            // After destroy the stream ends without Bob, so the next read hits end of stream.
            assertThrows(EOFException::class.java) { input.readObject() }
        }
        EventBus.getDefault().unregister(events)
    }

    /** Read only if the reply filter let it through. */
    class Probe : Serializable {
        private fun readObject(input: ObjectInputStream) {
            // Counts each time a Probe is deserialized. The counter is static and never reset, so
            // it covers every test in the class.
            reads++
            input.defaultReadObject()
        }
        companion object { var reads = 0 }
    }

    class Events {
        /**
         * Volatile because EventBus may deliver on a different thread from the one that polls it.
         */
        @Volatile var errors = 0
        @Subscribe
        fun on(event: ConnectEvent) { errors++ }
    }

    @Test
    fun replyOfAnUnexpectedClassIsRejectedUnread() {
        sendAction()
        val events = Events().also { EventBus.getDefault().register(it) }
        sendToPeer { peer ->
            val reply = ObjectOutputStream(peer.getOutputStream())
            assertEquals(Lists.FILES_INFO, (ObjectInputStream(peer.getInputStream()).readObject() as FileTransfer).fileType)
            // A Probe is sent as the reply instead of FileTransEnd, and the send service must
            // reject it by class before reading it.
            reply.writeObject(Probe())
            reply.flush()
            waitFor(30) { events.errors == 1 }
        }
        EventBus.getDefault().unregister(events)
        sender.destroy()
        // Probe's readObject never ran, so the reply was refused before deserialization.
        assertEquals(0, Probe.reads)
    }

    @Test
    fun newPhoneWritesOnlyInsideItsFoldersAndReadsOnlyTransfers() {
        val events = Events().also { EventBus.getDefault().register(it) }
        val root = Environment.getExternalStorageDirectory()
        // First a file whose path climbs above the storage root, then an app whose name climbs out
        // of cacheDir/FileTransfer, then an object that is not a FileTransfer.
        val sent = listOf(
            FileTransfer(fileType = Lists.SMALL_FILE).apply { newFilePath = "/../outside.jpg"; fileLength = 3 },
            FileTransfer(appName = "../../outside", fileType = Lists.APP).apply { fileLength = 3 },
            Probe())
        // Where each of the first two payloads would land if their .. segments were followed. The
        // Probe has no file to check.
        val outside = listOf(File(root.parentFile, "outside.jpg"), File(app.cacheDir.parentFile, "outside.apk"), null)
        // With FileTransfer present, cacheDir/FileTransfer/../../outside.apk resolves to the app's
        // data folder.
        File(app.cacheDir, "FileTransfer").mkdirs() // as after an earlier app came in
        // Each payload gets a fresh receive service and a fresh connection.
        sent.forEachIndexed { i, item ->
            val receiver = Robolectric.buildService(VestReceiveService::class.java,
                Intent(app, VestReceiveService::class.java).putExtra(VestReceiveService.CONNECT, true)).create().startCommand(0, 1)
            waitFor { receiver.get().serverSocket?.isBound }
            Socket(loopback, 1995).use {
                ObjectOutputStream(it.getOutputStream()).apply { writeObject(item); flush() }
                // Three raw bytes follow, matching the fileLength of 3 declared by the first two
                // payloads.
                it.getOutputStream().write(byteArrayOf(1, 2, 3))
                // Ends on either the error event or the outside file appearing, whichever comes
                // first.
                waitFor(30) { events.errors == i + 1 || outside[i]?.exists() == true }
            }
            receiver.destroy()
            // No file may exist outside the folders the receiver writes into.
            assertEquals(false, outside[i]?.exists() ?: false)
        }
        EventBus.getDefault().unregister(events)
        // The Probe was rejected without being deserialized.
        assertEquals(0, Probe.reads)
    }
}
