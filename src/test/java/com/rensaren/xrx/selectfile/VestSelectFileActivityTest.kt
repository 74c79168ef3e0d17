/*
 * Tests the screen where the old phone chooses what to send. It has five cards (images, videos,
 * music, contacts and apps), each with a selected/total count, a select-all tick and a picker,
 * plus the total size and estimated time at the foot. Selections live in the shared
 * SelectedFileLists, so a picker started for result edits the same items the card counts, and the
 * card refreshes when the result is handed back. The view model computes size and time from the
 * selected entries of SelectedFileLists.all. TestPhone supplies the phone's test contents and the
 * helpers that start a picker and hand back its result.
 */
package com.rensaren.xrx.selectfile

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.TestPhone
import com.rensaren.xrx.TestPhone.pick
import com.rensaren.xrx.TestPhone.returnResult
import com.rensaren.xrx.TestPhone.rows
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.databinding.VestSelectVideoActivityBinding
import com.rensaren.xrx.module.FileTransfer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import selection.SelectedFileLists

@RunWith(RobolectricTestRunner::class)
class VestSelectFileActivityTest {

    /**
     * Bytes of the three test images together, the amount the size drops by when no image is
     * selected.
     */
    private val IMAGES = TestPhone.IMAGE_A + TestPhone.IMAGE_B + TestPhone.IMAGE_C

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(): VestSelectFileActivity {
        // TestPhone.setUp runs before the activity is built, so the loaders find the test contents
        // when they start.
        TestPhone.setUp()
        val activity = Robolectric.buildActivity(VestSelectFileActivity::class.java).setup().get()
        // The time is computed after every loader has posted its count.
        TestPhone.waitUntil { activity.mViewBinding.tvTime.text != "0秒" }
        // By now every card's count is final.
        return activity
    }

    private fun size(activity: VestSelectFileActivity) = activity.mViewBinding.tvFilesSize.text.toString()

    @Test
    fun loadsThePhonePickerChangesItsCardAndSendOpensTheConnectScreen() {
        val activity = open()
        val b = activity.mViewBinding
        val cards = listOf(b.imgItem, b.videoItem, b.musicItem, b.callItem, b.appItem)
        // Each card shows selected/total, and on the test phone everything starts selected.
        assertEquals(listOf("3/3", "1/1", "1/1", "2/2", "2/2"), cards.map { it.tvScan.text.toString() })
        assertEquals(listOf("图片", "视频", "音乐", "通讯录", "应用"), cards.map { it.itemTitle.text.toString() })
        assertTrue(cards.all { it.imgSelect.visibility == View.VISIBLE })
        // The total covers every selected item, including this app's own APK as one of the apps.
        assertEquals(FileUtils.formatSize(TestPhone.TOTAL + TestPhone.ownApk), size(activity))
        assertEquals("已选中" + size(activity), b.filesSize.text.toString())
        // The estimated time at the foot of a fresh screen with everything selected.
        assertEquals("00:00:10", b.tvTime.text.toString())

        // Untick the Camera folder, then the one image of the Shots folder in its grid.
        val (images, request) = pick(activity, b.imgItem.cardItem, VestSelectImageActivity::class.java)
        val folders = rows(images.mViewBinding.recycleView)
        assertEquals("Camera", folders[0].findViewById<TextView>(R.id.folder_name).text.toString())
        TestPhone.waitUntil { folders[0].findViewById<ImageView>(R.id.thumbnail).drawable != null }
        // A click on the folder row itself unticks the whole folder. A click on check_all on the
        // next row opens that folder's image grid for result.
        folders[0].performClick()
        folders[1].findViewById<View>(R.id.check_all).performClick()
        val detailRequest = shadowOf(images).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(VestSelectImageDetailActivity::class.java, detailRequest.intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The detail grid lays images out four to a row.
        assertEquals(4, (detail.mViewBinding.recycleView.layoutManager as GridLayoutManager).spanCount)
        rows(detail.mViewBinding.recycleView).single().performClick()
        // Back closes the grid with its result. returnResult passes that result to the folder
        // list, which then counts the Shots folder as 0/1.
        detail.onBackPressed()
        returnResult(images, detailRequest, detail)
        assertEquals("0/1", rows(images.mViewBinding.recycleView)[1].findViewById<TextView>(R.id.count).text.toString())
        images.onBackPressed()
        returnResult(activity, request, images)
        // With no image ticked the card reads 0/3 and hides its tick. The size waits on a recount,
        // which is why it is polled.
        assertEquals("0/3", b.imgItem.tvScan.text.toString())
        assertEquals(View.INVISIBLE, b.imgItem.imgSelect.visibility)
        TestPhone.waitUntil { size(activity) == FileUtils.formatSize(TestPhone.TOTAL + TestPhone.ownApk - IMAGES) }

        b.selectFoot.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(VestOldPhoneConnectActivity::class.java.name, TestPhone.lastStarted(activity)!!.component!!.className)
        // Sending puts a files-info record first in SelectedFileLists.all. It carries the whole
        // lists, ticked or not: three images and two contacts.
        val record = SelectedFileLists.all[0]
        assertEquals(SelectedFileLists.FILES_INFO, record.fileType)
        assertEquals(3, record.imageSource.size)
        assertEquals(2, record.callSource.size)
        val image = record.imageSource[0]
        // Paths are sent relative to the storage root.
        assertEquals("/DCIM/Camera/a.jpg" to TestPhone.IMAGE_A, image.newFilePath to image.fileLength)
        assertEquals(TestPhone.APK, record.appSource.single { it.appName == "Game" }.fileLength)
    }

    @Test
    fun eachPickerReportsBackToItsCard() {
        val activity = open()
        val b = activity.mViewBinding
        val pickers = listOf(
            Triple(b.videoItem, VestSelectVideoActivity::class.java, "0/1"),
            Triple(b.musicItem, VestSelectAudioActivity::class.java, "0/1"),
            Triple(b.callItem, VestSelectCallActivity::class.java, "1/2"),
            Triple(b.appItem, VestSelectAppActivity::class.java, "1/2"),
        )
        for ((card, cls, count) in pickers) {
            val (picker, request) = pick(activity, card.cardItem, cls)
            // Every picker here uses VestSelectVideoActivityBinding, so one cast serves all four.
            val screen = picker.mViewBinding as VestSelectVideoActivityBinding
            val row = rows(screen.recycleView)[0]
            if (picker is VestSelectAppActivity) assertNotNull(row.findViewById<ImageView>(R.id.image).drawable)
            // Clicking the first row unticks it, so a one-item list goes to 0/1 and a two-item
            // list to 1/2.
            row.performClick()
            // Contacts leave through the back arrow, the others through confirm.
            (if (cls == VestSelectCallActivity::class.java) screen.imgBack else screen.tvConfirm).performClick()
            returnResult(activity, request, picker)
            assertEquals(cls.simpleName, count, card.tvScan.text.toString())
            // A card with anything unticked hides its tick as INVISIBLE.
            assertEquals(View.INVISIBLE, card.imgSelect.visibility)
        }
        // Once the recount settles, the total equals the three images plus one app of
        // TestPhone.APK bytes.
        TestPhone.waitUntil { size(activity) == FileUtils.formatSize(IMAGES + TestPhone.APK) }
    }

    @Test
    fun selectAllClearsAFullListSelectsAPartialOneAndReadsZeroWhenEmpty() {
        val activity = open()
        val img = activity.mViewBinding.imgItem
        // On a full list, select-all clears every item, and the tick is then GONE rather than
        // INVISIBLE.
        img.selectAll.performClick()
        assertEquals("0/3" to View.GONE, img.tvScan.text.toString() to img.imgSelect.visibility)
        assertTrue(SelectedFileLists.images.none { it.select })
        TestPhone.waitUntil { size(activity) == FileUtils.formatSize(TestPhone.TOTAL + TestPhone.ownApk - IMAGES) }
        // With one item ticked the list is partial, and select-all then ticks all three again.
        SelectedFileLists.images[1].select = true
        img.selectAll.performClick()
        assertEquals("3/3" to View.VISIBLE, img.tvScan.text.toString() to img.imgSelect.visibility)
        TestPhone.waitUntil { size(activity) == FileUtils.formatSize(TestPhone.TOTAL + TestPhone.ownApk) }

        // An emptied list: select-all leaves it at 0/0 without failing.
        SelectedFileLists.contacts.clear()
        activity.mViewBinding.callItem.selectAll.performClick()
        assertEquals("0/0", activity.mViewBinding.callItem.tvScan.text.toString())
    }

    @Test
    fun sizeCountsOnlySelectedItemsAndTimeAssumesSevenMegabytesASecond() {
        // The view model is built bare on the test Application, with no activity, and reads
        // SelectedFileLists.all directly.
        val vm = VestSelectFileViewModel(RuntimeEnvironment.getApplication())
        SelectedFileLists.all.clear()
        // 1 GiB selected plus 5 unselected bytes. Only the first counts, so 1073741824 / (7 × 1024
        // × 1024) ≈ 146.3 s, shown as 00:02:26.
        SelectedFileLists.all += listOf(FileTransfer(fileSize = 1L shl 30), FileTransfer(fileSize = 5, select = false))
        vm.getFilesSize(); vm.sendTime()
        ShadowLooper.idleMainLooper()
        assertEquals("1.00GB" to "00:02:26", vm.sizeText.value to vm.timeText.value)
        // 7 MiB × 3661 takes 3661 s, which is one hour, one minute and one second. The size, 25627
        // MiB, reads as 25.03GB.
        SelectedFileLists.all[0] = FileTransfer(fileSize = 7L * 1024 * 1024 * 3661)
        vm.getFilesSize(); vm.sendTime()
        ShadowLooper.idleMainLooper()
        assertEquals("25.03GB" to "01:01:01", vm.sizeText.value to vm.timeText.value)
        SelectedFileLists.all[0] = FileTransfer(fileSize = 1536)
        vm.getFilesSize()
        ShadowLooper.idleMainLooper()
        // 1536 / 1024 = 1.5, so the size reads 1.50KB.
        assertEquals("1.50KB", vm.sizeText.value)
    }

    @Test
    fun withoutPermissionsTheDialogAsksForThemAndAGrantLoads() {
        // Built without permissions granted, so the screen shows its explaining dialog and loads
        // nothing.
        TestPhone.setUp(grant = false)
        val activity = Robolectric.buildActivity(VestSelectFileActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The dialog's confirm button leads to the system permission request.
        dialog.requireView().findViewById<View>(R.id.tv_know).performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.READ_CONTACTS))
        assertEquals("0/0", activity.mViewBinding.imgItem.tvScan.text.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // An all-zero result array marks every permission PERMISSION_GRANTED, whose value is 0.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // After the grant the loaders run and fill the cards as in open.
        TestPhone.waitUntil { activity.mViewBinding.tvTime.text != "0秒" }
        assertEquals("3/3", activity.mViewBinding.imgItem.tvScan.text.toString())
        assertEquals("2/2", activity.mViewBinding.callItem.tvScan.text.toString())
    }

    @Test
    fun sendWithWifiOffTurnsItOnAndStaysOnTheScreen() {
        val activity = open()
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        wifi.isWifiEnabled = false
        // Read and dropped once, so that the check after the click sees only what the click
        // started.
        TestPhone.lastStarted(activity)
        activity.mViewBinding.selectFoot.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("需要打开设备wifi", ShadowToast.getTextOfLatestToast())
        // The click turned wifi back on, yet nothing was started and no files-info record was put
        // first.
        assertTrue(wifi.isWifiEnabled)
        assertEquals(null, TestPhone.lastStarted(activity))
        assertNotEquals(SelectedFileLists.FILES_INFO, SelectedFileLists.all[0].fileType)
    }
}
