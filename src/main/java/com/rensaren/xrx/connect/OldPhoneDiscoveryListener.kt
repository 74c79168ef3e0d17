/*
 * Finds the new phone over network service discovery for the old phone, then starts sending to it.
 * Services are resolved only when their name equals this app's package name, and a resolved
 * address is passed to VestSendService as its socket IP. Before the service starts, discovery is
 * stopped and all pending work on the activity's handler is cleared. The activity's
 * discoveryListener and sendServiceStarted fields are shared state: found services are ignored
 * while the listener is null, and the flag stops a second resolve from starting the service again.
 */
package com.rensaren.xrx.connect

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.rensaren.xrx.transmission.VestSendService

class OldPhoneDiscoveryListener(
    private val activity: VestOldPhoneConnectActivity,
    private val manager: NsdManager
) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(serviceType: String) {
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (activity.discoveryListener == null) return
        // Only peers that advertise under this app's package name are resolved; other services on
        // the network are skipped.
        if (serviceInfo.serviceName != null && serviceInfo.serviceName == activity.packageName) {
            manager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                // A failed resolve is ignored, and discovery is left running.
                override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}

                override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                    val host = serviceInfo.host
                    if (host == null) return
                    // Checks the name again on the resolved info, not only on the found one,
                    // before anything is started.
                    if (serviceInfo.serviceName != activity.packageName) return
                    val address = host.hostAddress
                    if (address == null) return
                    try {
                        // Stopping can throw, for example when the listener is no longer
                        // registered; the error is swallowed so sending still starts.
                        manager.stopServiceDiscovery(activity.discoveryListener)
                    } catch (e: Exception) {
                    }
                    // Passing null removes every queued callback and message, so nothing posted
                    // earlier runs after the peer is found.
                    activity.handler.removeCallbacksAndMessages(null)
                    // Start the send service only once per connection
                    if (activity.sendServiceStarted) return
                    activity.sendServiceStarted = true
                    val intent = Intent(activity, VestSendService::class.java)
                    intent.putExtra(VestSendService.SOCKET_IP, address)
                    activity.startService(intent)
                }
            })
        }
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {}

    override fun onDiscoveryStopped(serviceType: String) {}

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
    }
}
