/*
 * Checks the permission screen. A row whose permission group is already granted reads as open and
 * only shows a toast when clicked. A row not yet granted asks for its whole group. Granting and
 * handing the result back to the activity must refresh the rows, leaving groups that were not
 * asked for unchanged.
 */
package com.rensaren.xrx.permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VestPermissionActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun grantedRowsShowOpenAndOthersRequestTheirGroup() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Granted before the activity is built, so the storage row already reads as open when
        // first drawn.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(VestPermissionActivity::class.java).setup().get()
        val b = activity.mViewBinding

        assertEquals("手机储存读写", b.externalPermission.title.text.toString())
        assertEquals("通讯录资料传输", b.contactPermission.subTitle.text.toString())
        assertEquals("已开启", b.externalPermission.tvOpen.text.toString())
        assertEquals("去开启", b.contactPermission.tvOpen.text.toString())

        (b.externalPermission.root.parent as View).performClick()
        assertEquals("权限已开启", ShadowToast.getTextOfLatestToast())

        (b.contactPermission.root.parent as View).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        val perms = listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // Both contact permissions are asked for in one request, in this order.
        assertEquals(perms, request.requestedPermissions.toList())

        // The user grants: the system answers the activity, which refreshes the rows.
        app.grantPermissions(*perms.toTypedArray())
        // The grant goes on the shadow application first and onRequestPermissionsResult is then
        // called by hand, because Robolectric does not answer a permission request by itself.
        val granted = IntArray(perms.size) { PackageManager.PERMISSION_GRANTED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        assertEquals("已开启", b.contactPermission.tvOpen.text.toString())
        assertEquals("去开启", b.locationPermission.tvOpen.text.toString())
    }
}
