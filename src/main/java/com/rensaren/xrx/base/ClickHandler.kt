/*
 * Routes a click by actionType, and each branch casts the same target to the class that branch
 * needs. A target that does not match the code passed in fails with ClassCastException when
 * clicked, not when the listener is built. MyBaseVMActivity builds one with 0 for its page state
 * helper.
 */
package com.rensaren.xrx.base

import android.Manifest
import android.content.Intent
import android.view.View
import com.ahzy.base.arch.BaseActivity
import com.ahzy.permission.PermissionRequester
import com.rensaren.xrx.selectfile.VestSelectCallActivity
import com.rensaren.xrx.selectfile.VestSelectFileActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import pub.devrel.easypermissions.EasyPermissions

/**
 * 根据 actionType 处理不同页面的点击：0 刷新页面，1 选择联系人，其他交给接收页
 */
class ClickHandler(val target: BaseActivity<*>, val actionType: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            // Code 0 needs a MyBaseVMActivity target; its view model's onClickRefresh does the
            // work.
            0 -> ((target as MyBaseVMActivity<*, *>).mViewModel.onClickRefresh())
            1 -> {
                val activity = target as VestSelectFileActivity
                // Both read and write contact permissions must be held; lacking either one
                // requests both instead of opening the picker.
                if (!EasyPermissions.hasPermissions(
                        activity,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                ) {
                    // The grant callback is empty, so after granting, the user clicks again to
                    // open the picker.
                    PermissionRequester.requestPermissions(
                        activity, listOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS
                        ), "访问你的通讯录需要申请联系人权限", ""
                    ) { }
                } else {
                    val intent = Intent(activity, VestSelectCallActivity::class.java)
                    // The picker's result comes back through contactLauncher, which
                    // VestSelectFileActivity supplies.
                    activity.contactLauncher.launch(intent)
                }
            }
            else -> (target as VestReceiveActivity).onAppCardClick(v)
        }
    }
}
