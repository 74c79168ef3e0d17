/*
 * Runs the launcher activity under Robolectric with a sticky battery intent already in place. The
 * tab test switches the TabHost through each tab and back to the first, checking titles, icons and
 * which tag-named fragment is visible, then posts a hot-start event. The guide test follows the
 * home tab's navigation from the guide pager to the clone page. It then checks where the new-phone
 * and old-phone entries lead, both with and without all-files access.
 */
package com.rensaren.xrx.main

import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.rainy.dialog.CommonBindDialog
import com.rensaren.xrx.R
import com.rensaren.xrx.battery.BatteryFragment
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.databinding.DialogAllFileManagerBinding
import com.rensaren.xrx.guide.VestGuidePageFragment
import com.rensaren.xrx.home.VestCloneFragment
import com.rensaren.xrx.home.VestHomeFragment
import com.rensaren.xrx.mine.VestMineFragment
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import event.HomeInterstitialEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VestMainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(): VestMainActivity {
        // The battery tab reads the sticky battery intent a device always has.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("voltage", 4000)
        )
        // setup brings the activity to resumed, and idling then runs the work posted during
        // creation.
        return Robolectric.buildActivity(VestMainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun iconRes(tabHost: TabHost, index: Int): Int {
        // Each indicator holds the icon at child 0 and the title at child 1; the drawable's
        // resource id tells selected from unselected.
        val icon = (tabHost.tabWidget.getChildTabViewAt(index) as ViewGroup).getChildAt(0) as ImageView
        return shadowOf(icon.drawable).createdFromResId
    }

    @Test
    fun launcherShowsThreeTabsAndSwitchesBetweenThem() {
        val activity = launch()
        val tabHost = activity.findViewById<TabHost>(R.id.tabhost)
        val titles = (0 until 3).map {
            ((tabHost.tabWidget.getChildTabViewAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString()
        }
        // The titles are expected in tab order: home, watcher, mine.
        assertEquals(listOf(R.string.main_home, R.string.main_watcher, R.string.main_mine).map(activity::getString), titles)

        val selected = listOf(R.drawable.selete_main_tab_home, R.drawable.selete_main_tab_watcher, R.drawable.selete_main_tab_mine)
        val unselected = listOf(R.drawable.selete_main_tab_home_uncheck, R.drawable.selete_main_tab_watcher_uncheck, R.drawable.selete_main_tab_mine_uncheck)
        val fragments = listOf<Class<out Fragment>>(VestHomeFragment::class.java, BatteryFragment::class.java, VestMineFragment::class.java)
        // Ending on 0 again checks that a tab already created and then hidden is shown again on
        // return.
        for (index in listOf(0, 1, 2, 0)) {
            tabHost.currentTab = index
            ShadowLooper.idleMainLooper()
            // Tab tags are the index as a string, and the fragments are looked up by the same tag.
            assertEquals(index.toString(), tabHost.currentTabTag)
            for (other in 0 until 3) {
                assertEquals(if (other == index) selected[other] else unselected[other], iconRes(tabHost, other))
                val fragment: Fragment? = activity.supportFragmentManager.findFragmentByTag(other.toString())
                // A tab not yet opened may have no fragment, so null passes here as well as a
                // hidden one.
                if (other == index) assertTrue(fragments[index].isInstance(fragment) && fragment!!.isVisible)
                else assertTrue(fragment == null || !fragment.isVisible)
            }
        }

        // A hot start reaches the view model and the activity's home interstitial (no ad is shown).
        assertTrue(EventBus.getDefault().isRegistered(activity.mViewModel))
        // This only has to run without throwing while the main looper idles.
        EventBus.getDefault().post(HomeInterstitialEvent())
        ShadowLooper.idleMainLooper()
    }

    /**
     * The home tab's fragment holds a NavHostFragment in nav_host_fragment, inside its child
     * fragment manager.
     */
    private fun homeFragment(activity: VestMainActivity) =
        activity.supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Environment.isExternalStorageManager(): the first external dir and the app op of this app. */
    private fun allFilesAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    @Test
    fun homeGuideLeadsToTheCloneEntries() {
        val activity = launch()
        val navHost = homeFragment(activity)
        // The navigation graph starts on the guide page.
        assertEquals(R.id.vestGuidePageFragment2, navHost.navController.currentDestination!!.id)
        val guide = navHost.childFragmentManager.primaryNavigationFragment as VestGuidePageFragment
        val pager = guide.requireView().findViewById<ViewPager>(R.id.view_pager)
        // There are two pages. The pager's children are compared as a set, because their order
        // need not match page order.
        assertEquals(2, pager.adapter!!.count)
        val images = (0 until pager.childCount).map {
            shadowOf(pager.getChildAt(it).findViewById<ImageView>(R.id.ivHomeGuideImage).drawable).createdFromResId
        }
        assertEquals(setOf(R.drawable.guide_page_g1, R.drawable.guide_page_g2), images.toSet())

        // tv_next moves navigation on to the clone page.
        guide.requireView().findViewById<TextView>(R.id.tv_next).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.VestClonePageFragment, navHost.navController.currentDestination!!.id)
        val clone = navHost.childFragmentManager.primaryNavigationFragment as VestCloneFragment
        val root = clone.requireView() as ViewGroup
        // The entries are found by position in the clone page's root, children 2 and 3, so a
        // change to that layout moves them.
        val newPhone = root.getChildAt(2)
        val oldPhone = root.getChildAt(3)
        val shadowActivity = shadowOf(activity)

        // With access granted, both entries start their screens directly, with no dialog.
        allFilesAccess(true)
        newPhone.performClick()
        assertEquals(VestNewPhoneConnectActivity::class.java.name, shadowActivity.nextStartedActivity.component!!.className)
        oldPhone.performClick()
        assertEquals(VestSelectFileActivity::class.java.name, shadowActivity.nextStartedActivity.component!!.className)

        // Without all-files access the dialog asks for it: ensure opens the settings screen, cancle just closes.
        allFilesAccess(false)
        // Each round reopens the dialog with the same tap, once for each button.
        for (button in listOf(R.id.ensure, R.id.cancle)) {
            newPhone.performClick()
            ShadowLooper.idleMainLooper()
            // single() also checks that exactly one all-files dialog is open.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<DialogAllFileManagerBinding>>().single()
            dialog.requireView().findViewById<TextView>(button).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(activity.supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
            // Both buttons close the dialog, but only ensure starts an activity, so cancle leaves
            // nothing queued.
            val started = shadowActivity.nextStartedActivity
            if (button == R.id.ensure) {
                assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.action)
                // The data is the package: scheme plus the application id, so the settings screen
                // opens for this app.
                assertEquals("package:com.rensaren.xrx", started.dataString)
            } else {
                assertNull(started)
            }
        }
    }
}
