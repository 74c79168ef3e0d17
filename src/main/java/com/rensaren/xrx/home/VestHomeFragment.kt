/*
 * Home screen fragment that binds itself and its view model into the layout. It shows a bottom
 * banner and a half-screen interstitial, each only when its remote config key is enabled. The
 * banner helper is created on first use and released in onDestroy. The interstitial helper from
 * the base class is released on every pause.
 */
package com.rensaren.xrx.home

import android.os.Bundle
import ad.BannerAdHelper
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentVestHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, VestHomeViewModel>() {

    /**
     * This single instance is also returned as mViewModel and set on the binding, so the base
     * class and layout share it.
     */
    private val viewModel: VestHomeViewModel by viewModel()

    private val bannerHelper by lazy {
        BannerAdHelper(requireActivity())
    }

    // While set, the half-screen interstitial is shown again on resume
    private var pendingHalfAd = false

    override fun isSupportToolbar(): Boolean = false

    override val mViewModel: VestHomeViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting the lifecycle owner lets observable data in the layout update the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        // Exposing the fragment as page lets layout expressions call its methods.
        mViewBinding.page = this

        if (RemoteConfigUtil.isEnabled("home_bottom_banner_ad")) {
            bannerHelper.show(mViewBinding.adContainer)
        }

        if (RemoteConfigUtil.isEnabled("home_half_interstitial_ad")) {
            // The callback is empty because nothing runs once this first interstitial finishes.
            showAllInterstitial("home_half_interstitial_ad") {}
        }
    }

    override fun onDestroy() {
        // Because the helper is lazy, this also creates a helper when no banner was ever shown.
        bannerHelper.release()
        super.onDestroy()
    }

    override fun onPause() {
        mInterstitialAdHelper?.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (pendingHalfAd) {
            if (RemoteConfigUtil.isEnabled("home_half_interstitial_ad")) {
                // The flag is cleared only when this callback runs.
                showAllInterstitial("home_half_interstitial_ad") {
                    pendingHalfAd = false
                }
            }
        }
    }
}
