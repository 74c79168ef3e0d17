package com.rensaren.xrx.connect

import android.Manifest
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import ad.BannerAdHelper
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.RemoteConfigUtil
import com.ahzy.permission.PermissionRequester
import com.rainy.dialog.bindDialog
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestNewPhoneConnectActivityBinding
import com.rensaren.xrx.filemodule.FileTransferFragment
import com.rensaren.xrx.home.VestCloneFragment
import com.rensaren.xrx.transmission.VestReceiveActivity
import com.rensaren.xrx.transmission.VestReceiveViewModel
import event.TransStartEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import ui.ActivityInit

/**
 * The receiving ("new phone") connect screen: it announces this phone over NSD, and once the
 * service is registered VestReceiveService waits for the old phone on SERVICE_PORT.
 */
class VestNewPhoneConnectActivity :
    MYBaseActivity<VestNewPhoneConnectActivityBinding, VestReceiveViewModel>() {

    companion object Launcher {
        /** The NSD service type; VestOldPhoneConnectActivity discovers the same type. */
        const val SERVICE_TYPE = "_xrx._tcp."

        /** The TCP port VestReceiveService listens on. */
        const val SERVICE_PORT = 1995

        fun start(fragment: VestCloneFragment) {
            ActivityStarter(fragment).startActivity(VestNewPhoneConnectActivity::class.java, null)
        }

        fun launchFrom(fragment: FileTransferFragment) {
            ActivityStarter(fragment).startActivity(VestNewPhoneConnectActivity::class.java, null)
        }
    }

    override val mViewModel: VestReceiveViewModel by viewModel()

    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val nsdManager by lazy { getSystemService(Context.NSD_SERVICE) as NsdManager }

    /** Set once the service is registered, and used to unregister it on destroy. */
    private var registrationListener: NsdManager.RegistrationListener? = null

    private val adHelper by lazy { BannerAdHelper(this) }

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        EventBus.getDefault().register(this)
        mViewBinding.imgBack.setOnClickListener(ActivityCloseClickListener(this, 0))
        mViewModel.connectStateLiveData.observe(this, ConnectStateObserver(this, 0))
        // Without the location permissions, the dialog comes first and its button requests them.
        if (EasyPermissions.hasPermissions(this, *locationPermissions.toTypedArray())) {
            registerService()
        } else {
            bindDialog(PermissionDialogConfigurer(this)).show(this)
        }
        if (RemoteConfigUtil.isEnabled("new_phone_bottom_banner_ad")) {
            adHelper.show(mViewBinding.adContainer)
        }
    }

    fun onPermissionDialogConfirmed() {
        PermissionRequester.requestPermissions(
            this,
            locationPermissions,
            "接收数据需要申请位置权限",
            "拒绝权限会导致无法配对并传输数据"
        ) {
            registerService()
        }
    }

    /** Announces a service named after the package, which the old phone looks for. */
    private fun registerService() {
        if (registrationListener != null) return
        val serviceInfo = NsdServiceInfo()
        serviceInfo.serviceName = packageName
        serviceInfo.serviceType = SERVICE_TYPE
        serviceInfo.port = SERVICE_PORT
        val listener = ServiceRegistrationListener(this)
        registrationListener = listener
        nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, listener)
    }

    /** The files-info record has arrived, so the transfer screen takes over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransStart(event: TransStartEvent) {
        VestReceiveActivity.start(this)
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        registrationListener?.let {
            try {
                // A failed registration has already dropped the listener.
                nsdManager.unregisterService(it)
            } catch (e: Exception) {
            }
        }
        registrationListener = null
        adHelper.release()
        super.onDestroy()
    }
}
