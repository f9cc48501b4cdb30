package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

/**
 * Stand-in for the ad SDK's callback: every callback the app overrides, each empty.
 */
public class AperoAdCallback {
    public void onAdSplashReady() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }
}
