/*
 * The file-transfer home page attaches click listeners to its send, receive, back and about views,
 * and shows a bottom banner only when remote config enables it. Its nested callbacks open
 * FileManagerActivity for sending or VestNewPhoneConnectActivity for receiving, and the ad and
 * no-ad callback of each button open the same screen. The banner helper is created lazily and
 * released in onDestroy.
 */
package com.rensaren.xrx.filemodule

import android.os.Bundle
import ad.BannerAdHelper
import com.ahzy.common.util.RemoteConfigUtil
import com.rainy.dialog.CommonBindDialog
import com.rensaren.xrx.home.AboutDialogConfigurator
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.base.MYBaseViewModel
import com.rensaren.xrx.connect.MultiActionClickListener
import com.rensaren.xrx.connect.VestNewPhoneConnectActivity
import com.rensaren.xrx.databinding.DialogAboutBinding
import com.rensaren.xrx.databinding.FileTransferFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The file-transfer home: send (pick files on this phone) or receive (wait for the old phone).
 */
class FileTransferFragment : MYBaseFragment<FileTransferFragmentBinding, MYBaseViewModel>() {

    override val mViewModel: MYBaseViewModel by viewModel()

    /**
     * Lazy, so requireActivity runs on first access while the fragment is attached; if the banner
     * was never shown, the release call in onDestroy creates it there.
     */
    private val adHelper by lazy { BannerAdHelper(requireActivity()) }

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.fileSend.setOnClickListener(CallClickListener(this, 0))
        mViewBinding.fileReceive.setOnClickListener(ConnectClickListener(this, 0))
        mViewBinding.imageBack.setOnClickListener(SelectClickListener(this, 1))
        mViewBinding.about.setOnClickListener(MultiActionClickListener(this, 2))
        // With the flag off, adContainer stays empty and no helper is created here.
        if (RemoteConfigUtil.isEnabled("filetransfer_bottom_banner_ad")) {
            adHelper.show(mViewBinding.adContainer)
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity the helper was built with is still
        // around.
        adHelper.release()
        super.onDestroy()
    }

    /** The about dialog of this page. */
    object DialogSetup : (CommonBindDialog<DialogAboutBinding>) -> Unit {
        override fun invoke(dialog: CommonBindDialog<DialogAboutBinding>) {
            AboutDialogConfigurator(dialog)
            // Assigned after the configurator runs, so AboutDialogInitializer is the binder that
            // stays even if the configurator set one.
            dialog.onBind = AboutDialogInitializer
        }
    }

    /** Runs after the interstitial of the send button. */
    class FileManagerAdCallback(private val fragment: FileTransferFragment) : () -> Unit {
        override fun invoke() {
            // Both send callbacks end here, so the picker opens whether or not an interstitial
            // played.
            FileManagerActivity.FileManagerLauncher.launchFrom(fragment)
        }
    }

    /** Runs when the send button's interstitial is off. */
    class FileManagerAdFallback(private val fragment: FileTransferFragment) : () -> Unit {
        override fun invoke() {
            FileManagerActivity.FileManagerLauncher.launchFrom(fragment)
        }
    }

    /** Runs after the interstitial of the receive button. */
    class ConnectAdCallback(private val fragment: FileTransferFragment) : () -> Unit {
        override fun invoke() {
            VestNewPhoneConnectActivity.Launcher.launchFrom(fragment)
        }
    }

    /** Runs when the receive button's interstitial is off. */
    class ConnectAdFallback(private val fragment: FileTransferFragment) : () -> Unit {
        override fun invoke() {
            VestNewPhoneConnectActivity.Launcher.launchFrom(fragment)
        }
    }
}
