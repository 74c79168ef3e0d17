/*
 * Hosts the battery fragments in FragmentContainerActivity and checks their texts against sticky
 * ACTION_BATTERY_CHANGED intents. open builds the host with the fragment's class name, battery
 * replaces the sticky intent, and texts reads ten TextViews in a fixed order that the expected
 * lists follow. The second test drives InfoFragment's countdown by moving the main looper's clock
 * forward.
 */
package com.rensaren.xrx.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentContainerActivity
import com.rensaren.xrx.R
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller rather than the activity, so a test can drive pause and resume later;
     * setup takes the host all the way to resumed.
     */
    private fun open(fragment: Class<out Fragment>): ActivityController<FragmentContainerActivity> =
        Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)
        ).setup()

    /**
     * Extras use the BatteryManager keys; temperature is in tenths of a degree Celsius and voltage
     * is in millivolts, and a null technology is put as a null String extra.
     */
    private fun battery(level: Int, status: Int, health: Int, plugged: Int, tenthsC: Int, mV: Int, technology: String?) =
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status)
                .putExtra("health", health).putExtra("plugged", plugged).putExtra("temperature", tenthsC)
                .putExtra("voltage", mV).putExtra("technology", technology)
        )

    private fun texts(root: View) = listOf(
        R.id.text_view2, R.id.text_view9, R.id.tv9, R.id.tv_ohealth, R.id.tv_oplugged, R.id.tv_otemperature,
        R.id.tv_ovoltage, R.id.tv_capacity, R.id.tv_sy, R.id.tv_time
    ).map { root.findViewById<TextView>(it).text.toString() }

    @Test
    fun batteryTabShowsTheStickyBatteryState() {
        // Sent before the fragment opens, so the first read sees it. It should give 312 as 31.2℃,
        // 4200 mV as 4.2V and 55% of 1000mAh as 550mAh; the time matches 8 minutes per percent,
        // since 55 × 8 = 440 min, which is 7时20分.
        battery(55, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_USB, 312, 4200, "Li-ion")
        val controller = open(BatteryFragment::class.java)
        ShadowLooper.idleMainLooper()
        val root = controller.get().findViewById<View>(android.R.id.content)
        assertEquals(
            listOf("55%", "充电中", "电池技术：Li-ion", "良好", "USB", "31.2℃", "4.2V", "1000mAh", "剩余容量：550mAh", "预计可使用7时20分"),
            texts(root)
        )

        // Another state is read on the next resume.
        battery(9, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT, 0, 455, 3650, null)
        // A new sticky broadcast for the same action replaces the old one, and pausing then
        // resuming makes the fragment read it. Here 9% gives 90mAh, 9 × 8 = 72 min gives 1时12分,
        // 455 gives 45.5℃, 3650 mV gives 3.65V and plugged 0 gives 未充电.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf("9%", "放电中", "电池技术：Unknown", "过热", "未充电", "45.5℃", "3.65V", "1000mAh", "剩余容量：90mAh", "预计可使用1时12分"),
            texts(root)
        )

        // The button opens InfoFragment in another container activity; only the started intent's
        // EXTRA_FRAGMENT is checked, and nothing is launched.
        root.findViewById<View>(R.id.btn_battery).performClick()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(InfoFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun optimisationCountsDownFiveSecondsAndRestarts() {
        val root = open(InfoFragment::class.java).get().findViewById<View>(android.R.id.content)
        val text = root.findViewById<TextView>(R.id.tv_compate)
        val button = root.findViewById<View>(R.id.btn_compate)
        ShadowLooper.idleMainLooper()
        assertTrue(text.text.startsWith("检测优化中..."))
        assertEquals(View.GONE, button.visibility)
        val main = shadowOf(Looper.getMainLooper())
        // idleFor moves the main looper's clock forward and runs the tasks due in that time; five
        // seconds reach the end of the countdown.
        main.idleFor(Duration.ofSeconds(5))
        assertEquals("电池优化完成", text.text.toString())
        assertEquals(View.VISIBLE, button.visibility)

        // The button starts the five seconds again.
        button.performClick()
        ShadowLooper.idleMainLooper()
        // Right after the click the count shows 5; three seconds later it shows 5 − 3 = 2, and two
        // more seconds reach the end.
        assertEquals("检测优化中...5", text.text.toString())
        assertEquals(View.GONE, button.visibility)
        main.idleFor(Duration.ofSeconds(3))
        assertEquals("检测优化中...2", text.text.toString())
        main.idleFor(Duration.ofSeconds(2))
        assertEquals("电池优化完成", text.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
    }
}
