package com.ads.control.ads.wrapper;

/**
 * Stand-in for the ad SDK's error: says why no ad was loaded or shown.
 */
public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
