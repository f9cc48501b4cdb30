package com.ads.control.ads.wrapper;

/**
 * Stand-in for the ad SDK's interstitial: holds no loaded ad, so it is never ready.
 */
public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }

    public boolean isNotReady() {
        return !isReady();
    }
}
