/*
 * Fills the transfer-record database, opens the record screen inside FragmentContainerActivity and
 * reads back the rows that each direction's tab shows. The send tab and the receive tab each hold
 * a RecordListFragment, which learns its direction from the IS_SEND argument. Its view model loads
 * the list off the main thread, so the helper polls before reading the RecyclerView. Each test
 * gets its own database, built in setUp and closed in tearDown.
 */
package com.rensaren.xrx.record

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.ahzy.base.util.FragmentContainerActivity
import com.rensaren.xrx.data.bean.TransFile
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.databinding.ItemTransRecordBinding
import com.rensaren.xrx.record.list.RecordListFragment
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The static outlives the previous test's Application; build it as the services do.
        MyDatabase.instance = Room.databaseBuilder(app, MyDatabase::class.java, "trans_record").build()
    }

    @After
    fun tearDown() {
        MyDatabase.instance.close()
        // Nulled so no later test reaches a database whose instance is already closed.
        MyDatabase.instance = null
        stopKoin()
    }

    /**
     * Inserts run on a worker thread that is joined, because Room rejects queries on the main
     * thread. Rows go in in the given order.
     */
    private fun insert(vararg rows: TransFile) =
        thread { rows.forEach { MyDatabase.instance.transFileDao().insert(it) } }.join()

    private fun openRecords(): RecordFragment {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, RecordFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.single() as RecordFragment
    }

    /** Selects the tab of [isSend] and returns "name size" of each row its page shows. */
    private fun rowsOnTab(record: RecordFragment, isSend: Boolean): List<String> {
        record.mViewBinding.tabLayout.getTabAt(if (isSend) 0 else 1)!!.select()
        val page = record.childFragmentManager.fragments.map { it as RecordListFragment }
            .single { it.requireArguments().getBoolean(RecordListFragment.IS_SEND) == isSend }
        // Waits up to 250 × 20 ms, about five seconds, for the view model to publish its list,
        // idling the looper each turn so the posted value arrives. A list still null after that is
        // read as it stands.
        for (i in 0 until 250) {
            if (page.mViewModel.mDataList.value != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // One more idle so the RecyclerView lays out the rows of the list just set.
        ShadowLooper.idleMainLooper()
        val list = page.mViewBinding.recycleView
        return (0 until list.childCount).map {
            val row = DataBindingUtil.getBinding<ItemTransRecordBinding>(list.getChildAt(it))!!
            "${row.tvName.text} ${row.tvSize.text}"
        }
    }

    @Test
    fun rowsOfEachDirectionAppearOnTheirTab() {
        insert(
            TransFile(fileName = "a.jpg", fileSize = 2048, filePath = "/sdcard/DCIM/a.jpg", isSend = true, type = "图片"),
            TransFile(fileName = "", fileSize = 100, filePath = "/sdcard/Music/b.mp3", isSend = false, type = "音乐"),
            TransFile(fileName = "c.mp4", fileSize = 3L * 1024 * 1024, filePath = "/sdcard/c.mp4", isSend = true, type = "视频")
        )
        val record = openRecords()
        val tabs = record.mViewBinding.tabLayout
        assertEquals(listOf("发送记录", "接收记录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Rows come in reverse order of insertion, so c.mp4, inserted last, leads. Sizes read 3 ×
        // 1024 × 1024 bytes as 3.00MB and 2048 bytes as 2.00KB.
        assertEquals(listOf("c.mp4 3.00MB", "a.jpg 2.00KB"), rowsOnTab(record, isSend = true))
        // With an empty file name the row shows the file's path instead. 100 bytes stay in bytes
        // as 100B.
        assertEquals(listOf("/sdcard/Music/b.mp3 100B"), rowsOnTab(record, isSend = false))
    }

    @Test
    fun directionWithoutRowsShowsNone() {
        insert(TransFile(fileName = "a.jpg", fileSize = 1, filePath = "/a.jpg", isSend = true, type = "图片"))
        // Only a sent row exists, so the receive tab lays out no rows at all.
        assertEquals(emptyList<String>(), rowsOnTab(openRecords(), isSend = false))
    }
}
