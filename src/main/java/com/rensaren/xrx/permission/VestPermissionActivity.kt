/*
 * Shows four permission rows (storage, contacts, location, network/Wi-Fi), each with a title, a
 * subtitle and a status label, and lets the user request each group by tapping it. Each tap
 * handler checks whether every permission in its group is held; if not, it asks through
 * EasyPermissions, and otherwise it shows a toast. The system's answer comes back through
 * onRequestPermissionsResult, which EasyPermissions routes to the granted or denied callback. Both
 * callbacks re-run refreshPermissionStatus, so the labels follow the current grants. The activity
 * hands itself to the binding as its page, so the layout can reach these handlers.
 */
package com.rensaren.xrx.permission

import android.Manifest
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.rensaren.xrx.databinding.VestPermissionActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils
import ui.ActivityInit

class VestPermissionActivity : BaseVMActivity<VestPermissionActivityBinding, VestPermissionModel>(), EasyPermissions.PermissionCallbacks {

    private val viewModel: VestPermissionModel by viewModel()

    /**
     * The base class reads mViewModel, and this getter returns the Koin-injected instance from the
     * delegate above, which is created on first access.
     */
    override val mViewModel: VestPermissionModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // This runs before the binding gets its page and before init() writes labels and reads
        // grants.
        ActivityInit.init(this)

        mViewBinding.setPage(this)

        init()
    }

    /**
     * Fills the fixed titles and subtitles for the four rows, then sets the status labels from
     * grants already held, so permissions granted earlier show as opened right away.
     */
    fun init() {
        mViewBinding.externalPermission.title.text = "手机储存读写"
        mViewBinding.externalPermission.subTitle.text =
            "传输照片、视频、文档、音乐、软件资料"

        mViewBinding.contactPermission.subTitle.text =
            "通讯录资料传输"
        mViewBinding.contactPermission.title.text = "通讯录"

        mViewBinding.locationPermission.title.text = "地理位置"
        mViewBinding.locationPermission.subTitle.text = "建立传输连接"

        mViewBinding.wifiPermission.title.text = "监听网络状态"
        mViewBinding.wifiPermission.subTitle.text = "建立传输链接"

        refreshPermissionStatus()

    }

    override fun isSupportToolbar() = false

    fun onClickReturn(view: View) {
        finish()
    }


    fun openExternalPermission(view: View) {

        // hasPermissions is true only when every listed permission is granted; this group holds
        // just READ_EXTERNAL_STORAGE.
        if (!EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            // Request code 1104 is used only here, but the callbacks below ignore the code, so it
            // does not change how the answer is handled.
            EasyPermissions.requestPermissions(
                this,
                "需要访问你的相册,视频,和音频",
                1104,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            ToastUtils.show(this, "权限已开启")
        }

    }

    fun openLocation(view: View) {

        // The row counts as open only when both coarse and fine location are held; if either is
        // missing, both are requested again.
        if (!EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            EasyPermissions.requestPermissions(
                this, "需要获取你的位置信息",
                1106,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )

        } else {
            ToastUtils.show(this, "权限已开启")
        }
    }

    fun openReadContacts(view: View) {

        if (!EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            // This reuses 1106, the same code as location and network, so all three end in the
            // same full refresh.
            EasyPermissions.requestPermissions(
                this,
                "需要访问你的通讯录",
                1106,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        } else {
            ToastUtils.show(this, "权限已开启")
        }

    }


    fun openWifi(view: View) {

        // All four network and Wi-Fi permissions must be held; if any one is missing, the whole
        // set of four is requested again.
        if (!EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                "需要打开你的网络设置",
                1106,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            )
        } else {
            ToastUtils.show(this, "权限已开启")
        }
    }

    /**
     * EasyPermissions turns the system's answer into onPermissionsGranted / onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Granted and denied both run the same refresh, which ignores requestCode and perms and
     * rechecks all four groups.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        refreshPermissionStatus()
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        refreshPermissionStatus()
    }

    /**
     * Only ever writes the opened label, so a group that is not fully granted keeps whatever label
     * text it already had.
     */
    fun refreshPermissionStatus() {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            mViewBinding.externalPermission.tvOpen.setText(
                "已开启"
            )
        }

        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            mViewBinding.contactPermission.tvOpen.setText(
                "已开启"
            )
        }

        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            mViewBinding.locationPermission.tvOpen.setText(
                "已开启"
            )
        }

        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
            )
        ) {
            mViewBinding.wifiPermission.tvOpen.setText("已开启")
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
