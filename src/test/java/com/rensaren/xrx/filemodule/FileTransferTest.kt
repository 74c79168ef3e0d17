/*
 * Exercises the file transfer entry fragment and FileManagerActivity under Robolectric. The
 * fragment test walks through its about dialog and the send, receive and back buttons, and the ad
 * test checks the order of callbacks. The manager tests use TestPhone's fake files, contacts and
 * apps and drive the pickers through pick and returnResult. They then check the card counts, the
 * size total, the record handed over on send, and the permission path when nothing is granted.
 */
package com.rensaren.xrx.filemodule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentContainerActivity
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.TestPhone
import com.rensaren.xrx.TestPhone.pick
import com.rensaren.xrx.TestPhone.returnResult
import com.rensaren.xrx.TestPhone.rows
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.connect.VestOldPhoneConnectActivity
import com.rensaren.xrx.selectfile.VestSelectAppActivity
import com.rensaren.xrx.selectfile.VestSelectVideoActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import selection.SelectedFileLists

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Lists the dialogs the activity's fragment manager holds; an empty list means each one shown
     * has been dismissed.
     */
    private fun dialogs(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    @Test
    fun fragmentOpensAboutSendAndReceiveAndGoesBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, FileTransferFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.about).performClick()
        ShadowLooper.idleMainLooper()
        // single() also checks that the about button opened exactly one dialog.
        val about = dialogs(activity).single().requireView()
        assertTrue(about.findViewById<TextView>(R.id.tv_about).text.contains("我的→意见反馈"))
        about.findViewById<View>(R.id.confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<DialogFragment>(), dialogs(activity))

        activity.findViewById<View>(R.id.file_send).performClick()
        // lastStarted drains the started-activity queue, so the next click's check sees only the
        // start that click caused.
        assertEquals(FileManagerActivity::class.java.name, TestPhone.lastStarted(activity)!!.component!!.className)
        activity.findViewById<View>(R.id.file_receive).performClick()
        assertEquals(VestNewPhoneConnectActivity::class.java.name, TestPhone.lastStarted(activity)!!.component!!.className)
        activity.findViewById<View>(R.id.image_back).performClick()
        // The back button finishes the host activity rather than popping a fragment.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adsRunTheLatestCallerCallback() {
        val calls = ArrayList<String>()
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, FileTransferFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The fragment and FileManagerActivity live in separate hosts, and all three ad calls are
        // made on each round.
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<FileTransferFragment>().single()
        val activity = Robolectric.buildActivity(FileManagerActivity::class.java).setup().get()
        // Two rounds give six calls; if a callback from round 1 ran again in round 2, it would add
        // entries and break the equality below.
        for (n in 1..2) {
            activity.showAllInterstitial { calls += "interstitial $n" }
            activity.showRewardAd { calls += "reward $n" }
            fragment.showRewardAd { calls += "fragment reward $n" }
            // Moves the main looper forward by one second, so posted and delayed ad work runs
            // before the next round.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertEquals((1..2).flatMap { listOf("interstitial $it", "reward $it", "fragment reward $it") }, calls)
    }

    @Test
    fun fileManagerShowsThePhonePickersUpdateCardsAndSendOpensTheConnectScreen() {
        TestPhone.setUp()
        val activity = Robolectric.buildActivity(FileManagerActivity::class.java).setup().get()
        val b = activity.mViewBinding
        // tvTime reads 0秒 until loading sets it, so this waits for the scan running on other
        // threads.
        TestPhone.waitUntil { b.tvTime.text != "0秒" }
        val cards = listOf(b.imgItem, b.videoItem, b.musicItem, b.callItem, b.appItem)
        assertEquals(listOf("图片", "视频", "音乐", "通讯录", "应用"), cards.map { it.itemTitle.text.toString() })
        // Totals come from TestPhone: three images, one video and one song, plus three contacts of
        // which two have numbers, hence 0/2.
        assertEquals(listOf("0/3", "0/1", "0/1", "0/2", "0/2"), cards.map { it.tvScan.text.toString() })
        assertEquals(listOf("(3)", "(1)", "(1)", "(2)", "(2)"),
            listOf(b.imgItem.imagesTime, b.videoItem.videoTime, b.musicItem.musicTime, b.callItem.recordNumber, b.appItem.videoTime)
                .map { it.text.toString() })
        // Nothing is selected yet, so both the size and the time are zero.
        assertEquals("0B" to "00:00:00", b.tvFilesSize.text.toString() to b.tvTime.text.toString())

        // pick taps the card and builds the picker from the intent the card started for a result;
        // returnResult then feeds the picker's result back.
        val (video, request) = pick(activity, b.videoItem.cardItem, VestSelectVideoActivity::class.java)
        rows(video.mViewBinding.recycleView).single().performClick()
        video.mViewBinding.tvConfirm.performClick()
        returnResult(activity, request, video)
        assertEquals("1/1" to View.VISIBLE, b.videoItem.tvScan.text.toString() to b.videoItem.imgSelect.visibility)
        val (apps, appRequest) = pick(activity, b.appItem.cardItem, VestSelectAppActivity::class.java)
        // The second app row; the total checked below shows it is the game's APK. The picker is
        // left with back, and the 1/2 below shows the selection still came back.
        rows(apps.mViewBinding.recycleView)[1].performClick()
        apps.onBackPressed()
        returnResult(activity, appRequest, apps)
        assertEquals("1/2", b.appItem.tvScan.text.toString())
        // Waits until the size text matches 70 MiB + 6000 B, that is 73,400,320 + 6000 =
        // 73,406,320 bytes, as FileUtils.formatSize writes it.
        TestPhone.waitUntil { b.tvFilesSize.text == FileUtils.formatSize(TestPhone.VIDEO + TestPhone.APK) }
        assertEquals("00:00:10", b.tvTime.text.toString())

        b.selectFoot.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(VestOldPhoneConnectActivity::class.java.name, TestPhone.lastStarted(activity)!!.component!!.className)
        // By the time the connect screen has started, the selection is in SelectedFileLists, and
        // the first record carries the file info.
        val record = SelectedFileLists.all[0]
        assertEquals(SelectedFileLists.FILES_INFO, record.fileType)
        // The path is relative to external storage: root/Movies/clip.mp4 becomes /Movies/clip.mp4.
        assertEquals("/Movies/clip.mp4", record.videoSource.single().newFilePath)
    }

    @Test
    fun fileManagerWithoutPermissionsShowsTheDialogWhoseButtonAsksForThemAndAGrantLoads() {
        // grant = false leaves every permission in TestPhone.permissions missing.
        TestPhone.setUp(grant = false)
        val activity = Robolectric.buildActivity(FileManagerActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The only dialog is the permission notice; tv_know closes it, and a permission request
        // follows.
        dialogs(activity).single().requireView().findViewById<View>(R.id.tv_know).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<DialogFragment>(), dialogs(activity))
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Before any grant nothing is scanned, so the image card shows 0/0.
        assertEquals("0/0", activity.mViewBinding.imgItem.tvScan.text.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // Robolectric does not deliver the result by itself. A fresh IntArray is all zeros, and 0
        // is PERMISSION_GRANTED, so every requested permission reads as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // After the grant the scan runs, and the image card reaches 0/3.
        TestPhone.waitUntil { activity.mViewBinding.imgItem.tvScan.text.toString() == "0/3" }
    }
}
