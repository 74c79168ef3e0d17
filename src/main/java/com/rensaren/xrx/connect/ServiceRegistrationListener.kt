/*
 * Reacts to registration of the new phone's announced network service. A successful registration
 * starts VestReceiveService with its CONNECT extra set to true, and the failure and unregister
 * callbacks do nothing.
 */
package com.rensaren.xrx.connect

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.rensaren.xrx.transmission.VestReceiveService

class ServiceRegistrationListener(
    private val activity: VestNewPhoneConnectActivity
) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // Once the service is announced, start receiving in connect mode
        val intent = Intent(activity, VestReceiveService::class.java)
        intent.putExtra(VestReceiveService.CONNECT, true)
        activity.startService(intent)
    }

    /**
     * A failed registration never starts the receive service and reports nothing to the screen.
     */
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
