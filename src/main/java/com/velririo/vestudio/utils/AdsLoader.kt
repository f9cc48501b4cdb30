/*
 * Preloads ads into shared holders so later screens can show them without waiting. The native ad
 * for the first-open language screen goes into a LiveData on LanguageFirstOpen, and three
 * interstitial slots are cached on App's adsCommon. Every load requires a network connection, no
 * purchase and a remote flag, and it is skipped when a usable ad is already held. Loads are
 * asynchronous, so a slot fills only when the ad SDK's callback fires.
 */
package com.velririo.vestudio.utils

import android.app.Activity
import android.content.Context
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.billing.AppPurchase
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.velririo.vestudio.App
import com.velririo.vestudio.R
import com.velririo.vestudio.utils.Constants.haveNetworkConnection

object AdsLoader {
    fun loadNativeLanguage(activity: Activity) {
        val adCallback: AperoAdCallback = object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                // postValue hands the value to the main thread, so it works whichever thread the
                // SDK calls back on.
                LanguageFirstOpen.nativeAdsLanguage.postValue(nativeAd)
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // Posting null on failure leaves the LiveData empty, which lets a later call to
                // this method request again.
                LanguageFirstOpen.nativeAdsLanguage.postValue(null)
            }
        }
        // Copied on every call, even when no request follows, so the language screen always sees
        // the current remote flag.
        LanguageFirstOpen.isShowNative = RemoteUtils.isShowAdsNativeLanguage
        // A native ad already in the LiveData blocks a new request, so calling again never
        // replaces a loaded ad.
        if (haveNetworkConnection(activity) && !AppPurchase.getInstance()
                .isPurchased && RemoteUtils.isShowAdsNativeLanguage && LanguageFirstOpen.nativeAdsLanguage
                .value == null
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                activity, "ca-app-pub-0000000000000000/2222222222", R.layout.view_native_ads_language_first, adCallback
            )
        }
    }

    /**
     * Returns true only when a new interstitial should be requested: online, not purchased, and
     * the cached ad is null or reports isNotReady. For example, a cached ad with isNotReady false
     * returns false and is kept.
     */
    private fun checkLoadAdInter(context: Context, interstitialAd: ApInterstitialAd?): Boolean {
        if (!haveNetworkConnection(context)) {
            return false
        }
        if (AppPurchase.getInstance().isPurchased) {
            return false
        }
        if (interstitialAd != null && !interstitialAd.isNotReady) {
            return false
        }
        return true
    }

    /**
     * Same gate for reward ads, except that a cached ad counts as usable when isReady() is true.
     */
    private fun checkLoadAdReward(context: Context, rewardAd: ApRewardAd?): Boolean {
        if (!haveNetworkConnection(context)) {
            return false
        }
        if (AppPurchase.getInstance().isPurchased) {
            return false
        }
        if (rewardAd != null && rewardAd.isReady()) {
            return false
        }
        return true
    }

    fun loadInterCreate(context: Context) {
        // A null adsCommon makes this null, which the gate treats as no cached ad. The callback's
        // safe-call then stores nothing.
        val interstitialAd: ApInterstitialAd? = App.getInstance().adsCommon?.interCreate
        if (checkLoadAdInter(context, interstitialAd)) {
            if (RemoteUtils.isShowAdsInterCreate) {
                AperoAd.getInstance().getInterstitialAds(
                    context, "ca-app-pub-0000000000000000/1111111111",
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            // Only a load is handled. On failure the slot keeps its old value, so
                            // the gate passes and the next call requests again.
                            App.getInstance().adsCommon?.interCreate = interstitialAd
                        }
                    }
                )
            }
        }
    }

    /**
     * Same flow as loadInterCreate, using the interTapFile slot and its own remote flag.
     */
    fun loadInterTapFile(context: Context) {
        val interstitialAd: ApInterstitialAd? = App.getInstance().adsCommon?.interTapFile
        if (checkLoadAdInter(context, interstitialAd)) {
            if (RemoteUtils.isShowAdsInterTapFile) {
                AperoAd.getInstance().getInterstitialAds(
                    context, "ca-app-pub-0000000000000000/3333333333",
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            App.getInstance().adsCommon?.interTapFile = interstitialAd
                        }
                    }
                )
            }
        }
    }

    /**
     * Same flow as loadInterCreate, using the interSave slot and its own remote flag.
     */
    fun loadInterSave(context: Context) {
        val interstitialAd: ApInterstitialAd? = App.getInstance().adsCommon?.interSave
        if (checkLoadAdInter(context, interstitialAd)) {
            if (RemoteUtils.isShowAdsInterSave) {
                AperoAd.getInstance().getInterstitialAds(
                    context, "ca-app-pub-0000000000000000/4444444444",
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            App.getInstance().adsCommon?.interSave = interstitialAd
                        }
                    }
                )
            }
        }
    }
}
