/*
 * Runs the launch screen. initView logs a session event, turns off the app-open manager's resume
 * handling, starts a Remote Config fetch, preloads ads, registers two subscription IDs and applies
 * the saved language. It then starts two paths that both end in startActivity(): one waits for
 * billing setup, and the other waits for the splash interstitial or a fixed delay. isStartedHome
 * lets only the first path to arrive navigate. That call either shows the first-run language
 * chooser or opens HomeActivity, and the splash finishes either way.
 */
package com.velririo.vestudio.ui.activities

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.velririo.vestudio.BuildConfig
import com.velririo.vestudio.R
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.databinding.ActivitySplashBinding
import com.velririo.vestudio.utils.AdsLoader
import com.velririo.vestudio.utils.Constants
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.LanguageUtils
import com.velririo.vestudio.utils.RemoteUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    var isStop = false
    /**
     * startActivity() can be reached from the billing timer, the no-ad delay and several ad
     * callbacks. This flag turns every call after the first into a no-op.
     */
    var isStartedHome = false
    /**
     * Built with this activity at construction time; startLanguageFirstOpen() uses it to show the
     * chooser and receive the picked language code.
     */
    var languageFirstOpen = LanguageFirstOpen(this)

    override fun inflateViewBinding() {
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isStop = false
        isStartedHome = false
        FirebaseAnalyticsUtils.logEvent("session_start_app")
        AppOpenManager.getInstance().disableAppResume()
        // The fetch is asynchronous, so RemoteUtils flags read later in this method, such as in
        // loadAndShowInterSplash(), still hold whatever values they had before this call.
        setupRemoteConfig()
        AdsLoader.loadInterCreate(this)
        AdsLoader.loadInterTapFile(this)
        // The native language ad is preloaded only while the first-open language step has not yet
        // been completed.
        if (!SharedPreferencesUtils.isCheckedLanguageFirstOpen()) {
            AdsLoader.loadNativeLanguage(this)
        }
        AppPurchase.getInstance().addSubcriptionId("com.ve.week")
        AppPurchase.getInstance().addSubcriptionId("com.ve.month")
        if (BuildConfig.is_build_debug) {
            // Debug builds: tapping the logo consumes the test purchase
            viewBinding.logoVE.setOnClickListener {
                AppPurchase.getInstance().consumePurchase("android.test.purchased")
            }
        }
        // The saved language is applied before any navigation, so the next screen starts in it.
        LanguageUtils.changeLang(SharedPreferencesUtils.getLanguage(), applicationContext)
        // Both this call and the next start their own path toward startActivity(). They run in
        // parallel, and the guard flag means the first to get there wins.
        initCheckPurchase()
        loadAndShowInterSplash()
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        if (checkReadWritePermission())
            viewModel.loadAllVideoFolderOfStorage(this)
    }


    private fun startLanguageFirstOpen() {
        // These are static fields read by the chooser, so they must be set before it is started.
        LanguageFirstOpen.isPurchase = AppPurchase.getInstance().isPurchased
        LanguageFirstOpen.titleLanguage = resources.getString(R.string.language)
        languageFirstOpen.startLanguageFirstOpen { languageCode ->
            if (TextUtils.isEmpty(languageCode)) {
                finish()
            } else {
                LanguageUtils.changeLang(languageCode, applicationContext)
                SharedPreferencesUtils.setCheckedLanguageFirstOpen()
                startHomeActivity()
            }
        }
    }

    private fun initCheckPurchase() {
        // If billing is already initialised, navigation is tried after 2000 ms. Otherwise the
        // listener handed to the billing library does the same 2000 ms delay, posted on the UI
        // thread.
        if (AppPurchase.getInstance().getInitBillingFinish()) {
            Handler().postDelayed({ startActivity() }, 2000)
        } else {
            AppPurchase.getInstance().setBillingListener({
                runOnUiThread { Handler().postDelayed({ startActivity() }, 2000) }
            }, 7000)
        }
    }

    private fun startActivity() {
        if (!isStartedHome) {
            // The flag is set before either branch runs, so even a chooser that ends with an empty
            // code does not let a later call navigate.
            isStartedHome = true
            if (RemoteUtils.isShowLanguageFirstOpen && !SharedPreferencesUtils.isCheckedLanguageFirstOpen()) startLanguageFirstOpen()
            else {
                startHomeActivity()
            }

        }
    }

    private fun startHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("INTENT_EXTRA_FIRST_OPEN_APP", true)
        startActivity(intent)
        // Finishing takes the splash off the back stack, so Back from Home does not return here.
        finish()
    }

    private fun loadAndShowInterSplash() {
        // The ad is skipped when there is no network, when the Remote Config flag turns it off, or
        // when the user has purchased. In any of these cases navigation follows after 3000 ms.
        if (!Constants.haveNetworkConnection(this@SplashActivity) || !RemoteUtils.isShowAdsInterSplash || AppPurchase.getInstance()
                .isPurchased
        ) {
            Handler().postDelayed({ startActivity() }, 3000)
            return
        }
        // Loading waits for the ad SDK's init callback, and results come back through adCallback.
        AperoAd.getInstance().setInitCallback { AperoAd.getInstance()
            .loadSplashInterstitialAds(
                this@SplashActivity,
                "ca-app-pub-0000000000000000/0000000000",
                25000L,
                5000L,
                false,
                adCallback
            ) }
    }

    private fun setupRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(30L)
            .setMinimumFetchIntervalInSeconds(if (BuildConfig.is_build_debug) 0L else 3600L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML defaults resource apply until a fetch activates newer ones.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_config)

        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                val fetchSuccess = task.result
                // The result is false when nothing new was activated, and then the RemoteUtils
                // fields keep their current values.
                if (fetchSuccess) {
                    RemoteUtils.isShowAdsInterSplash = firebaseRemoteConfig.getBoolean("ads_inter_splash")
                    RemoteUtils.isShowAdsNativeLanguage = firebaseRemoteConfig.getBoolean("ads_native_language")
                    RemoteUtils.isShowAdsInterCreate = firebaseRemoteConfig.getBoolean("ads_inter_create")
                    RemoteUtils.isShowAdsInterTapFile = firebaseRemoteConfig.getBoolean("ads_inter_tap_file")
                    RemoteUtils.isShowAdsNativeHome = firebaseRemoteConfig.getBoolean("ads_native_home")
                    RemoteUtils.isShowAdsNativeSelectVideo = firebaseRemoteConfig.getBoolean("ads_native_select_video")
                    RemoteUtils.isShowAdsBannerEdit = firebaseRemoteConfig.getBoolean("ads_banner_edit")
                    RemoteUtils.isShowAdsInterSave = firebaseRemoteConfig.getBoolean("ads_inter_save")
                    RemoteUtils.isShowAdsRewardRemoveWatermark = firebaseRemoteConfig.getBoolean("ads_reward_remove_watermark")
                    RemoteUtils.isShowLanguageFirstOpen = firebaseRemoteConfig.getBoolean("show_language_first_open")
                }
            }
    }

    /**
     * A ready ad is shown at once. Failing to load, failing to show and closing each call
     * startActivity(), whose guard absorbs repeat calls.
     */
    private val adCallback = object : AperoAdCallback() {

        override fun onAdSplashReady() {
            super.onAdSplashReady()
            AperoAd.getInstance().onShowSplash(this@SplashActivity, this)
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            startActivity()
        }

        override fun onAdFailedToShow(adError: ApAdError?) {
            startActivity()
        }

        override fun onAdClosed() {
            Log.e("SplashAds", "onAdClosed: finish")
            // Navigation is skipped if the activity was already destroyed by the time the ad
            // closed.
            if (this@SplashActivity.isDestroyed) {
                return
            }
            startActivity()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            FirebaseAnalyticsUtils.logEvent("click_ads_inter_splash")
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    /**
     * Back ends the whole process with status 0 instead of finishing. That means no pending delay
     * or ad callback can navigate afterwards.
     */
    override fun onBackPressed() {
        exitProcess(0)
    }
}
