/*
 * Its setters only store values and it has no getters, unlike the SDK's real configuration, which
 * the SDK reads back to set up ads.
 */
package com.ads.control.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's configuration: keeps what its setters are given, for AperoAd.init.
 */
public class AperoAdConfig {
    private int mediationProvider;
    private List<String> listDeviceTest = new ArrayList<>();
    private String idAdResume;
    private String adjustToken;
    private boolean variant;

    public void setMediationProvider(int mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = new ArrayList<>(listDeviceTest);
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public void enableAdjust(String adjustToken) {
        this.adjustToken = adjustToken;
    }

    public void setVariant(boolean variant) {
        this.variant = variant;
    }
}
