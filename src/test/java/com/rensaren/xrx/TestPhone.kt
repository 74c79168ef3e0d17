package com.rensaren.xrx

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowLooper

/**
 * Test support: what a phone holds, as the selection screens read it. Real files under external
 * storage (three images in two folders, a video, a song), a provider answering the MediaStore and
 * Contacts queries over them (two contacts with numbers, one without), an installed app beside a
 * system app, and the permissions the screens check.
 */
object TestPhone {
    val root: File get() = Environment.getExternalStorageDirectory()

    /** Sizes are those the provider reports, and the files' real lengths. */
    const val IMAGE_A = 1000L
    const val IMAGE_B = 2000L
    const val IMAGE_C = 3000L
    const val VIDEO = 70L * 1024 * 1024
    const val SONG = 5000L
    const val APK = 6000L
    const val TOTAL = IMAGE_A + IMAGE_B + IMAGE_C + VIDEO + SONG + APK

    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE,
    )

    private val media = HashMap<String, List<File>>()

    /** Sets the phone up; [grant] false leaves every permission missing. */
    fun setUp(grant: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        media["images"] = listOf(file("DCIM/Camera/a.jpg", IMAGE_A), file("DCIM/Camera/b.jpg", IMAGE_B),
            file("Pictures/Shots/c.png", IMAGE_C))
        media["video"] = listOf(file("Movies/clip.mp4", VIDEO))
        media["audio"] = listOf(file("Music/song.mp3", SONG))
        Robolectric.setupContentProvider(Provider::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(Provider::class.java, ContactsContract.AUTHORITY)
        val pm = shadowOf(app.packageManager)
        pm.installPackage(packageInfo("com.example.game", "Game", file("apps/game.apk", APK), 0))
        pm.installPackage(packageInfo("com.example.system", "System", file("apps/sys.apk", 10), ApplicationInfo.FLAG_SYSTEM))
        if (grant) shadowOf(app).grantPermissions(*permissions)
    }

    private fun file(path: String, size: Long): File = File(root, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    private fun packageInfo(name: String, label: String, apk: File, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also {
            it.packageName = name
            it.nonLocalizedLabel = label
            it.sourceDir = apk.path
            it.flags = flags
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setPackageArchiveInfo(apk.path, this)
    }

    /** Runs posted work until [done], for work on real threads (bounded). */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The own app is listed too (its APK is the test's resource file). */
    val ownApk: Long get() = File(RuntimeEnvironment.getApplication().applicationInfo.sourceDir).length()

    /** Taps [card] of [screen] and opens the picker it asked for a result. */
    fun <A : Activity> pick(screen: Activity, card: View, picker: Class<A>): Pair<A, IntentForResult> {
        card.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        return Robolectric.buildActivity(picker, request.intent).setup().get().also { ShadowLooper.idleMainLooper() } to request
    }

    /** Hands what [picker] finished with back to [screen]. */
    fun returnResult(screen: Activity, request: IntentForResult, picker: Activity) {
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The last activity [screen] started; forgets the others. */
    fun lastStarted(screen: Activity) = generateSequence { shadowOf(screen).nextStartedActivity }.toList().firstOrNull()

    /** MediaStore (images/video/audio: _data, _size) and Contacts (contacts, data/phones). */
    class Provider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor? {
            val segments = uri.pathSegments
            return when {
                uri.authority == MediaStore.AUTHORITY -> MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE)).apply {
                    media[segments[1]].orEmpty().forEach { addRow(arrayOf(it.path, it.length())) }
                }
                segments == listOf("contacts") -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                    addRow(arrayOf("1", "Ann")); addRow(arrayOf("2", "Bob")); addRow(arrayOf("3", "Cy"))
                }
                else -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                    mapOf("1" to listOf("111", "112"), "2" to listOf("222"))[args!![0]].orEmpty().forEach { addRow(arrayOf(it)) }
                }
            }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
