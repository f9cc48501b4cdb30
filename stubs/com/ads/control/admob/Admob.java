package com.ads.control.admob;

/**
 * Stand-in for the ad SDK's AdMob switchboard: a singleton that keeps the flags the app sets.
 * No ad network is reached.
 */
public class Admob {
    private static Admob instance;
    private boolean openActivityAfterShowInterAds;
    private boolean fan;
    private boolean appLovin;
    private boolean colony;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    public void setAppLovin(boolean appLovin) {
        this.appLovin = appLovin;
    }

    public void setColony(boolean colony) {
        this.colony = colony;
    }
}
