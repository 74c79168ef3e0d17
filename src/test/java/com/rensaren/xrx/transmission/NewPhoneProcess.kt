/*
 * Plays the receiving phone for TransferTest in its own JVM. It opens the new-phone connect
 * screen, waits for the NSD service it registers and the receive service it starts, and prints a
 * SERVICE line once the server socket is bound. It then follows the screens the transfer opens and
 * prints what arrived: files on storage, scanned paths, contacts and database rows, with REPORTED
 * as the report's last line. Finally it prints a DONE line once the old phone hangs up.
 * TransferTest reads these prefixed lines from standard output, so their order and format must
 * match what it parses.
 */
package com.rensaren.xrx.transmission

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.Data
import android.widget.TextView
import com.rensaren.xrx.R
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.databinding.VestSendActivityBinding
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection

/** Idles the main looper (its clock too) until [get] gives a value other than null/false; bounded. */
fun <T> waitFor(seconds: Long = 90, get: () -> T?): T {
    // The deadline is wall-clock time. Each turn advances the looper's clock by 250 ms, then
    // sleeps 50 ms so worker threads can progress.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        get()?.takeIf { it != false }?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/**
 * Lowercase hex of the whole file's digest, two digits per byte. The file is read fully into
 * memory.
 */
fun md5(file: File) = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

/** Room refuses the main thread. */
fun rows(isSend: Boolean) = ArrayList<String>().also { out ->
    thread { MyDatabase.instance!!.transFileDao().getByDirection(isSend).forEach { out += "${it.isSend} ${it.type} ${it.fileName} ${it.filePath}" } }.join()
}

/**
 * Five card counts, then the total size and the sent size, space-separated, in the order
 * TransferTest compares.
 */
fun texts(b: VestSendActivityBinding) = listOf(b.imgItem, b.videoItem, b.musicItem, b.callItem, b.appItem)
    .joinToString(" ") { it.tvScan.text } + " ${b.allFileSize.text} ${b.sendFileSize.text}"

/**
 * The new phone for TransferTest, which runs it in a second JVM (JUnitCore) so that each phone has
 * its own SelectedFileLists. It opens the new-phone screen and prints the service it announced,
 * then what it received, then the done state once the old phone hangs up.
 */
@RunWith(RobolectricTestRunner::class)
class NewPhoneProcess {

    /** The contacts provider: keeps what is inserted. */
    class Contacts : ContentProvider() {
        val rows = ArrayList<ContentValues>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Stores a copy of the values with the target uri added, so Data rows can later be
            // told apart from raw-contact rows.
            rows += ContentValues(values).apply { put("uri", uri.toString()) }
            // Ids count up from 1 in insert order.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun onCreate() = true
        /**
         * Queries find nothing.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun receive() {
        val app = RuntimeEnvironment.getApplication()
        // Registered under the contacts authority, so received contacts land in rows.
        val contacts = Robolectric.setupContentProvider(Contacts::class.java, AUTHORITY)
        // Location is granted up front, so the connect screen registers its service without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val connect = Robolectric.buildActivity(VestNewPhoneConnectActivity::class.java).setup().get()
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
        // The registration listener is looked up by a service info matching the package name and
        // service type. waitFor spins until one exists.
        val info = nsd.getRegisteredServiceInfo(waitFor {
            nsd.getRegistrationListener(NsdServiceInfo().apply {
                serviceName = app.packageName
                serviceType = VestNewPhoneConnectActivity.SERVICE_TYPE
            })
        })!!
        val service = Robolectric.buildService(VestReceiveService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        // SERVICE is printed only after the socket is bound, because the old phone connects as
        // soon as it reads that line.
        waitFor { service.serverSocket?.isBound }
        println("SERVICE ${info.serviceName} ${info.serviceType} ${info.port}")

        val receiveScreen = Robolectric.buildActivity(VestReceiveActivity::class.java, waitFor { shadowOf(connect).nextStartedActivity })
            .setup()
        val receive = receiveScreen.get()
        // The receive screen starts the APK list once the transfer is over, so this waits for the
        // whole transfer.
        val apkList = waitFor { shadowOf(receive).nextStartedActivity }
        println("SCREEN ${texts(receive.mViewBinding)}")
        val apks = Robolectric.buildActivity(VestApkManagerActivity::class.java, apkList).setup().get()
        val row = waitFor { apks.mViewBinding.recycleView.getChildAt(0) }
        println("APK ${apks.mViewBinding.recycleView.adapter!!.itemCount} ${row.findViewById<TextView>(R.id.tv_name).text} " +
            "${row.findViewById<TextView>(R.id.tv_size).text} ${md5(File(app.cacheDir, "FileTransfer/Demo.apk"))}")
        row.performClick()
        val install = shadowOf(apks).nextStartedActivity
        // FLAG_GRANT_READ_URI_PERMISSION is the value 1, so the masked flags print as 1 when the
        // grant is set.
        println("INSTALL ${install.action} ${install.type} ${install.data?.scheme} ${install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION}")

        val root = Environment.getExternalStorageDirectory()
        // Paths are printed relative to the storage root, so both phones' paths can be compared.
        root.walk().filter { it.isFile }.forEach { println("FILE ${it.path.removePrefix(root.path)} ${md5(it)}") }
        ShadowMediaScannerConnection.getSavedPaths().forEach { println("SCANNED ${it.removePrefix(root.path)}") }
        // Only Data rows are kept, grouped per raw contact, each group giving its DATA1 values in
        // insert order.
        contacts.rows.filter { it.getAsString("uri") == Data.CONTENT_URI.toString() }
            .groupBy { it.getAsLong(Data.RAW_CONTACT_ID) }.values
            .forEach { println("CONTACT " + it.joinToString(",") { v -> v.getAsString(Data.DATA1) }) }
        (rows(true) + rows(false)).forEach { println("ROW ${it.replace(root.path, "")}") }
        println("REPORTED")

        waitFor { receive.mViewBinding.ensure.text == "完成" }
        // The APK list opened once, though every scan since has said "all over" again; leaving the
        // screen ends its rescans.
        receiveScreen.destroy()
        // null means no activity was started after the APK list, and false means the rescan
        // runnable is no longer posted.
        println("DONE ${receive.mViewBinding.title.text} ${receive.mViewBinding.tvTransState.text} ${shadowOf(receive).nextStartedActivity} " +
            "${receive.handler.hasCallbacks(receive.runnable)}")
    }
}
