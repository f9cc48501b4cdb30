package com.ads.control.ads.wrapper;

/**
 * Stand-in for the ad SDK's native ad. The stand-in network never loads one.
 */
public class ApNativeAd {
}
