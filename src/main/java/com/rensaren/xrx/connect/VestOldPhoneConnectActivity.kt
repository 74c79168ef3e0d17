package com.rensaren.xrx.connect

import android.content.Context
import android.net.nsd.NsdManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ad.BannerAdHelper
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.databinding.VestOldPhoneConnectActivityBinding
import com.rensaren.xrx.transmission.VestReceiveViewModel
import com.rensaren.xrx.transmission.VestSendActivity
import event.ConnectErrorEvent
import event.TransStartEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import ui.ActivityInit

/**
 * The sending ("old phone") connect screen: it looks for the new phone's NSD service, and
 * OldPhoneDiscoveryListener starts VestSendService with the address it resolves.
 */
class VestOldPhoneConnectActivity :
    MYBaseActivity<VestOldPhoneConnectActivityBinding, VestReceiveViewModel>() {

    override val mViewModel: VestReceiveViewModel by viewModel()

    /** Null once discovery is over, so late results are ignored. */
    var discoveryListener: NsdManager.DiscoveryListener? = null

    val handler = Handler(Looper.getMainLooper())

    /** The send service is started once per screen. */
    var sendServiceStarted = false

    private val nsdManager by lazy { getSystemService(Context.NSD_SERVICE) as NsdManager }

    private val adHelper by lazy { BannerAdHelper(this) }

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInit.init(this)
        EventBus.getDefault().register(this)
        mViewBinding.imgBack.setOnClickListener(MultiActionClickListener(this, 0))
        mViewModel.connectStateLiveData.observe(this, FileManagerStateObserver(this, 0))
        val listener = OldPhoneDiscoveryListener(this, nsdManager)
        discoveryListener = listener
        nsdManager.discoverServices(
            VestNewPhoneConnectActivity.SERVICE_TYPE,
            NsdManager.PROTOCOL_DNS_SD,
            listener
        )
        if (RemoteConfigUtil.isEnabled("old_phone_bottom_banner_ad")) {
            adHelper.show(mViewBinding.adContainer)
        }
    }

    /** VestSendService has connected to the new phone, so the transfer screen takes over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransStart(event: TransStartEvent) {
        VestSendActivity.start(this)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectError(event: ConnectErrorEvent) {
        ToastUtils.show(this, "连接失败，请确认两台手机在同一WiFi下")
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        discoveryListener?.let {
            try {
                // The listener may already have stopped discovery after resolving the peer.
                nsdManager.stopServiceDiscovery(it)
            } catch (e: Exception) {
            }
        }
        discoveryListener = null
        EventBus.getDefault().unregister(this)
        adHelper.release()
        super.onDestroy()
    }
}
