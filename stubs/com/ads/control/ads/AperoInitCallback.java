package com.ads.control.ads;

/**
 * Stand-in for the ad SDK: told once AperoAd.init has finished.
 */
public interface AperoInitCallback {
    void onInitFinished();
}
