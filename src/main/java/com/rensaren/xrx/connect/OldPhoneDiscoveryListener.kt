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
        val selfRef = activity
        // A cleared listener means discovery is over, so late results are ignored.
        if (selfRef.discoveryListener == null) return
        // Only a service named after this app's package is resolved, so other devices' services
        // are skipped.
        if (serviceInfo.serviceName != null && serviceInfo.serviceName == selfRef.packageName) {
            manager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}

                override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                    val host = serviceInfo.host
                    if (host == null) return
                    // Checked again after resolving, since the resolved info is a separate object.
                    if (serviceInfo.serviceName != selfRef.packageName) return
                    val address = host.hostAddress
                    if (address == null) return
                    try {
                        // Any failure to stop discovery is swallowed so the send service can still
                        // start.
                        manager.stopServiceDiscovery(selfRef.discoveryListener)
                    } catch (e: Exception) {
                    }
                    // Drops every pending callback and message on the handler once a peer is
                    // found.
                    selfRef.handler.removeCallbacksAndMessages(null)
                    // Start the send service only once per connection
                    if (selfRef.sendServiceStarted) return
                    selfRef.sendServiceStarted = true
                    val intent = Intent(selfRef, VestSendService::class.java)
                    // The resolved host address is handed to the send service under the ADDRESS
                    // key.
                    intent.putExtra("ADDRESS", address)
                    selfRef.startService(intent)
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
