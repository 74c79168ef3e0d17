/*
 * Runs VestResultFragment under Robolectric through its launch path. start() records an intent on
 * the application, and the test builds a FragmentContainerActivity from that intent. It then reads
 * the hosted fragment's view tree. The success case checks for the completion text and that a
 * click on the title bar's first child finishes the activity. The failure case checks the exact
 * list of texts, in order.
 */
package com.rensaren.xrx.transmission

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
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

@RunWith(RobolectricTestRunner::class)
class VestResultFragmentTest {

    @After
    fun tearDown() {
        // Stops the global Koin context after each test so it does not carry over into the next
        // one.
        stopKoin()
    }

    /**
     * Collects texts depth-first in child order, and Buttons count too because they are TextViews.
     * The list compared in failureShowsFailed therefore depends on both layout order and every
     * text-bearing view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(result: Boolean): FragmentContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        VestResultFragment.start(app, result)
        // start() only records the intent in the shadow application. nextStartedActivity removes
        // that intent and hands it back, so each call to open() consumes its own intent.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // Runs the work queued on the main thread before the view is read, including the fragment
        // transaction committed in the host's onCreate.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun successShowsDoneAndBackCloses() {
        val activity = open(true)
        // single() throws unless the host holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as VestResultFragment
        assertTrue(texts(fragment.requireView()).contains("传输完成"))
        // The back icon is the first child of the title bar.
        ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // isFinishing is true once finish() has been called.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failureShowsFailed() {
        val fragment = open(false).supportFragmentManager.fragments.single()
        assertEquals(listOf("传输结果", "传输失败", "传输中断，请重新连接后再试"), texts(fragment.requireView()))
    }
}
