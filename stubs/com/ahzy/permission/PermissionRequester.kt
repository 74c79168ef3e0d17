// Stand-in for the "ahzy" permission helper, over EasyPermissions: requests, then calls back once everything is granted.
package com.ahzy.permission

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pub.devrel.easypermissions.EasyPermissions

object PermissionRequester {

    private const val REQUEST_CODE = 1

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, reason: String, onGranted: () -> Unit) {
        requestPermissions(activity, listOf(permission), reason, "", onGranted)
    }

    /** [reason] is EasyPermissions' rationale; [deniedTip], when not empty, is toasted on denial. */
    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        reason: String,
        deniedTip: String,
        onGranted: () -> Unit
    ) {
        val perms = permissions.toTypedArray()
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            onGranted()
            return
        }
        val fragment = RequestFragment()
        fragment.perms = perms
        fragment.deniedTip = deniedTip
        fragment.onGranted = onGranted
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        EasyPermissions.requestPermissions(fragment, reason, REQUEST_CODE, *perms)
    }

    /** Receives one request's result, then removes itself. */
    class RequestFragment : Fragment(), EasyPermissions.PermissionCallbacks {
        internal var perms: Array<String> = emptyArray()
        internal var deniedTip = ""
        internal var onGranted: (() -> Unit)? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }

        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
            if (EasyPermissions.hasPermissions(requireContext(), *this.perms)) {
                remove()
                onGranted?.invoke()
            }
        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
            if (deniedTip.isNotEmpty()) {
                Toast.makeText(requireContext(), deniedTip, Toast.LENGTH_SHORT).show()
            }
            remove()
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
