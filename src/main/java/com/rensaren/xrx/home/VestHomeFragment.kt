package com.rensaren.xrx.home

import android.os.Bundle
import b0.b_2
import com.ahzy.common.util.a_2
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentVestHomeBinding
import org.koin.android.viewmodel.ext.android.viewModel

class VestHomeFragment : MYBaseFragment<FragmentVestHomeBinding, VestHomeViewModel>() {

    /**
     * This single instance is also returned by getMViewModel and set on the binding, so the base
     * class and layout share it.
     */
    private val viewModel: VestHomeViewModel by viewModel()

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val bannerHelper by lazy {
        b_2(requireActivity())
    }

    // While set, the half-screen interstitial is shown again on resume
    private var pendingHalfAd = false

    override val isSupportToolbar: Boolean = false

    override fun getMViewModel(): VestHomeViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout does not update the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this

        if (a_2.a("home_bottom_banner_ad")) {
            bannerHelper.b(mViewBinding.adContainer)
        }

        if (a_2.a("home_half_interstitial_ad")) {
            showAllInterstitial("home_half_interstitial_ad") {}
        }
    }

    override fun onDestroy() {
        bannerHelper.a()
        super.onDestroy()
    }

    override fun onPause() {
        // The safe call skips this when no interstitial helper exists.
        mInterstitialAdHelper?.b()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (pendingHalfAd) {
            if (a_2.a("home_half_interstitial_ad")) {
                // The flag is cleared only in this callback, so a show that never calls back is
                // retried on the next resume.
                showAllInterstitial("home_half_interstitial_ad") {
                    pendingHalfAd = false
                }
            }
        }
    }
}
