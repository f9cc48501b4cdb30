package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.AperoAdConfig;

/**
 * Stand-in for the ad SDK's entry point: an ad network with no ads to give. Every load answers
 * onAdFailedToLoad (and is logged, tag "AperoAd") and every show answers onAdFailedToShow, each
 * posted to the main thread.
 * Nothing is inflated or shown.
 */
public class AperoAd {
    private static AperoAd instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AperoAdConfig adConfig;
    private boolean initialized;
    private AperoInitCallback initCallback;

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    public void init(Application application, AperoAdConfig adConfig, boolean enableDebug) {
        this.adConfig = adConfig;
        initialized = true;
        if (initCallback != null) {
            AperoInitCallback callback = initCallback;
            initCallback = null;
            callback.onInitFinished();
        }
    }

    /**
     * Called at once when init has run, else kept until it does.
     */
    public void setInitCallback(AperoInitCallback callback) {
        if (initialized) {
            callback.onInitFinished();
        } else {
            initCallback = callback;
        }
    }

    public void loadSplashInterstitialAds(Activity activity, String id, long timeOut,
            long timeDelay, boolean showSplashIfReady, AperoAdCallback callback) {
        failToLoad(callback, id);
    }

    public void onShowSplash(Activity activity, AperoAdCallback callback) {
        failToShow(callback);
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        failToLoad(callback, id);
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd,
            AperoAdCallback callback, boolean shouldReload) {
        failToShow(callback);
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
            AperoAdCallback callback) {
        failToLoad(callback, id);
    }

    /**
     * There is no ad view to put in the placeholder, so only the loading shimmer is hidden.
     */
    public void populateNativeAdView(Activity activity, ApNativeAd nativeAd,
            FrameLayout adPlaceHolder, FrameLayout containerShimmerLoading) {
        containerShimmerLoading.setVisibility(View.GONE);
    }

    private void failToLoad(AperoAdCallback callback, String id) {
        ApAdError error = new ApAdError("No ad to load for " + id);
        Log.i("AperoAd", error.getMessage());
        mainHandler.post(() -> callback.onAdFailedToLoad(error));
    }

    private void failToShow(AperoAdCallback callback) {
        ApAdError error = new ApAdError("No ad to show");
        mainHandler.post(() -> callback.onAdFailedToShow(error));
    }
}
