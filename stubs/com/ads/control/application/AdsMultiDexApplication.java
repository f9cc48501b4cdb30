package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

/**
 * Stand-in for the ad SDK's base Application: its aperoAdConfig exists from construction, so a
 * subclass can fill it in onCreate before handing it to AperoAd.init.
 */
public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig = new AperoAdConfig();
}
