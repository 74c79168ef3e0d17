package com.rensaren.xrx.main

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VestMainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherShowsThreeTabs() {
        val activity = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<android.widget.TabWidget>(android.R.id.tabs)
        assertEquals(3, tabs.tabCount)
    }
}
