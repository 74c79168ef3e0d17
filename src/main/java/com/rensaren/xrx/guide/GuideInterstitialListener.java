/*
 * Interstitial ad listener for a VestGuidePageFragment: when an ad is shown, it resets the
 * fragment's view model to its normal state, and closing the ad leaves everything unchanged.
 */
package com.rensaren.xrx.guide;

import com.ahzy.topon.module.interstitial.SimpleInterstitialAdListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class GuideInterstitialListener extends SimpleInterstitialAdListener {

    public final VestGuidePageFragment fragment;

    public GuideInterstitialListener(VestGuidePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialAdShow(@Nullable ATAdInfo atAdInfo) {
        this.fragment.viewModel.getValue().setStateNormal();
    }

    @Override
    public void onInterstitialAdClose(@Nullable ATAdInfo atAdInfo) {
    }

}
