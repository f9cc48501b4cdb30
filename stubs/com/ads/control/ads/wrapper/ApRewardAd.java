package com.ads.control.ads.wrapper;

/**
 * Stand-in for the ad SDK's reward ad: holds no loaded ad, so it is never ready.
 */
public class ApRewardAd {
    public boolean isReady() {
        return false;
    }
}
