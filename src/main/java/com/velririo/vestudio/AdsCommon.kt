/*
 * Holds nullable slots for the app's interstitial, rewarded and native ad objects; every slot
 * starts empty for other code to fill and read.
 */
package com.velririo.vestudio

import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardAd

class AdsCommon {
    var interTapFile: ApInterstitialAd? = null
    var interSave: ApInterstitialAd? = null
    var interCreate: ApInterstitialAd? = null
    var rewardRemoveWatermark: ApRewardAd? = null
    var nativeLanguageFirstOpen: ApNativeAd? = null
}
