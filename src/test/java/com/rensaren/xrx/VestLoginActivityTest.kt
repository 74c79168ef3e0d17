/*
 * Opens the login activity under Robolectric and checks that each tap on the agreement icon flips
 * mViewModel.oIsAgree and swaps the icon between login_unselect and login_select. It then checks
 * that the WeChat button shows the refusal toast.
 */
package com.rensaren.xrx

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestLoginActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun agreementTogglesAndWeChatSignInIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VestLoginActivity::class.java)
        val activity = Robolectric.buildActivity(VestLoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val b = activity.mViewBinding
        // The icon is taken as the first child of tvUser's parent, so this depends on that layout
        // order.
        val agree = (b.tvUser.parent as ViewGroup).getChildAt(0) as ImageView
        assertEquals(R.drawable.login_unselect, shadowOf(agree.drawable).createdFromResId)

        agree.performClick()
        // Data binding applies changes on a later frame; executePendingBindings applies them now,
        // so the drawable can be read straight away.
        b.executePendingBindings()
        assertEquals(true, activity.mViewModel.oIsAgree.value)
        assertEquals(R.drawable.login_select, shadowOf(agree.drawable).createdFromResId)

        agree.performClick()
        b.executePendingBindings()
        assertEquals(R.drawable.login_unselect, shadowOf(agree.drawable).createdFromResId)

        b.wechatLogin.performClick()
        // ShadowToast keeps the toasts made; this reads the text of the latest one.
        assertEquals("暂不支持登录", ShadowToast.getTextOfLatestToast())
    }
}
