/*
 * Drives the mine tab of the main screen under Robolectric and checks what each row does when
 * clicked. The version and account rows only show toasts, the contact row copies an address to the
 * clipboard, and the feedback, privacy, agreement and permission rows start activities. Each
 * started activity is read from the shadow activity's queue of started intents, one per click, in
 * click order.
 */
package com.rensaren.xrx.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.google.gson.internal.PolicyUrls
import com.rensaren.xrx.main.VestMainActivity
import com.rensaren.xrx.permission.VestPermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestMineFragmentTest {

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test's Application can start it again, since
        // Koin refuses a second start.
        stopKoin()
    }

    @Test
    fun mineTabRowsCopyShowVersionAndOpenPages() {
        val activity = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        // Index 2 is the mine tab. Idling the main looper lets the tab's fragment attach before it
        // is looked up by the tag "2".
        activity.mViewBinding.tabhost.currentTab = 2
        ShadowLooper.idleMainLooper()
        val b = (activity.supportFragmentManager.findFragmentByTag("2") as VestMineFragment).mViewBinding
        val shadow = shadowOf(activity)

        assertEquals("1.0.0", b.version.subtitle.text.toString())
        assertEquals(View.GONE, b.permission.item.visibility)

        b.aboutUs.item.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact01@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        b.version.item.performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        b.account.item.performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // While logged out, the account row starts nothing, so the queue of started activities is
        // still empty here.
        assertNull(shadow.nextStartedActivity)

        b.feed.item.performClick()
        assertEquals(FeedbackFragment::class.java.name,
            shadow.nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        // Both web pages point at pages shipped in assets.
        for ((row, url) in listOf(b.privacy to PolicyUrls.PRIVACY_URL, b.userInfo to PolicyUrls.AGREEMENT_URL)) {
            row.item.performClick()
            val intent = shadow.nextStartedActivity
            assertEquals(WebPageFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
            assertEquals(url, intent.getStringExtra(WebPageFragment.EXTRA_URL))
            // Opening the asset throws if the page is not shipped, which fails the test. The
            // stream is closed straight away.
            activity.assets.open(url.removePrefix("file:///android_asset/")).close()
        }

        // The row is GONE, yet performClick still runs its listener, so the permission screen can
        // be reached from here.
        b.permission.item.performClick()
        assertEquals(VestPermissionActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}
