/*
 * Interstitial ad listener for VestMainActivity: when an ad is shown, it puts the view model from
 * viewModelLazy back into its normal state, and closing the ad leaves that state unchanged.
 */
package com.rensaren.xrx.main;

import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class MainInterstitialListener extends com.ahzy.topon.module.interstitial.SimpleInterstitialAdListener {
    public final VestMainActivity activity;

    public MainInterstitialListener(VestMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdShow(@Nullable ATAdInfo atAdInfo) {
        activity.viewModelLazy.getValue().setStateNormal();
    }

    @Override
    public void onInterstitialAdClose(@Nullable ATAdInfo atAdInfo) {
        int tabIndex = VestMainActivity.defaultTabIndex;
    }

}
