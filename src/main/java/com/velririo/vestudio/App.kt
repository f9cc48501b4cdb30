/*
 * Sets up process-wide state when the application starts: preferences and locale first, then the
 * shared ad holder, the ad SDK configuration, billing, the first-open language screen and
 * analytics. The single App object is published through a companion accessor, so code without a
 * Context can reach adsCommon and listVideoFolder. Because instance is assigned only inside
 * onCreate, getInstance must not be called before the application has been created.
 */
package com.velririo.vestudio

import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.billing.AppPurchase
import com.talroza.apero.languageopen.Language
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.velririo.vestudio.model.VideoFolder
import com.velririo.vestudio.ui.activities.SplashActivity
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.LanguageUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils

class App : AdsMultiDexApplication() {
    companion object {
        /**
         * Being lateinit, reading this before onCreate assigns it throws
         * UninitializedPropertyAccessException instead of returning null.
         */
        private lateinit var instance: App
        fun getInstance(): App {
            return instance
        }
    }

    /**
     * Created in onCreate and writable only from this class; it is null until then, so callers
     * must handle null.
     */
    var adsCommon: AdsCommon? = null
        private set
    private var mediationProvider = 0
    private val listLanguage = ArrayList<Language>()
    /**
     * Starts empty and is replaced wholesale, not mutated, when
     * BaseViewModel.loadAllVideoFolderOfStorage stores a fresh copy of the queried folders.
     */
    var listVideoFolder: List<VideoFolder> = arrayListOf()
    override fun onCreate() {
        super.onCreate()
        // These two calls run before instance is assigned, so any code they reach must not call
        // App.getInstance.
        SharedPreferencesUtils.init(this)
        LanguageUtils.loadLocale(this)
        instance = this
        adsCommon = AdsCommon()
        mediationProvider = 0
        initAds()
        initLanguageFirstOpen()
        FirebaseAnalyticsUtils.init(this)
    }

    /**
     * Builds a new list of 31 fixed device id strings on every call; initAds hands it to the ad
     * config.
     */
    private fun getListTestDeviceId(): List<String> {
        val listDeviceTest: MutableList<String> = ArrayList()
        listDeviceTest.add("678BB1AAAF2F2EF846473A25CAF0DF41")
        listDeviceTest.add("6F599887BC401CFB1C7087F15D7C0834")
        listDeviceTest.add("B543DCF2C7591C7FB8B52A3A1E7138F6")
        listDeviceTest.add("8619926A823916A224795141B93B7E0B")
        listDeviceTest.add("6399D5AEE5C75205B6C0F6755365CF21")
        listDeviceTest.add("2E379568A9F147A64B0E0C9571DE812D")
        listDeviceTest.add("A0518C6FA4396B91F82B9656DE83AFC7")
        listDeviceTest.add("C8EEFFC32272E3F1018FC72ECBD46F0C")
        listDeviceTest.add("FEECD9793CCCE1E0FF8D392B0DB65559")
        listDeviceTest.add("72939BB87E5DF5C9D9B9CBBC1BCC607F")
        listDeviceTest.add("F2896A8563D5980884F86D46CDB83A7D")
        listDeviceTest.add("28FF4F316894AEAB2563A7F1E48071CF")
        listDeviceTest.add("BE2ACB822383D47366B73B13ADCA3A49")
        listDeviceTest.add("107C4A0D40F4C1AA61E49A5654876F59")
        listDeviceTest.add("3AFAB3D471440BF4CE5B77676B1EB89A")
        listDeviceTest.add("EDAD373DD1386523618352C812180436")
        listDeviceTest.add("7EA7F782CC0C164F7033F51403E4DD80")
        listDeviceTest.add("282C15C8E8D5E71264437133CCE91852")
        listDeviceTest.add("5865B7BE5322DF51F3CF6C1EBFB6E161")
        listDeviceTest.add("75F769D7FE2708AF5C74CBBA495F2BCF")
        listDeviceTest.add("FD248C9F2C2870BF180FE9721AAC8554")
        listDeviceTest.add("42B8D5D1D2E9208FD400BA395BBB2A76")
        listDeviceTest.add("3D2AFE68C63AB5B40C60FCEDE028E18D")
        listDeviceTest.add("6CD457F546356DC114E74EA9C29A701B")
        listDeviceTest.add("246FACD04302BFB2B6D43092C83E5376")
        listDeviceTest.add("A7597DD9934F7AB9584ED1CE6CFBECEB")
        listDeviceTest.add("080665A592E4B6878016D7DB86B8EF15")
        listDeviceTest.add("D5BDC8BA3D2E91EA90B38EC73199FC3D")
        listDeviceTest.add("4C051812D4AB4B1B81EBF63C895B1082")
        listDeviceTest.add("6B36EFD69DBB0BF6F5926EABE7E283E6")
        listDeviceTest.add("ADD42F697810C2436028AE29B8DDAF9F")
        return listDeviceTest
    }

    /**
     * Every setter on aperoAdConfig and Admob runs before AperoAd.getInstance().init receives the
     * config, so new ad settings belong above that call; billing is set up afterwards and does not
     * use the config.
     */
    private fun initAds() {
        // Passes on the value that onCreate stored just before calling this method.
        aperoAdConfig.setMediationProvider(mediationProvider)
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
        Admob.getInstance().setFan(true)
        Admob.getInstance().setAppLovin(true)
        Admob.getInstance().setColony(true)
        // SplashActivity is excluded from the app-resume ad handling.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        aperoAdConfig.setListDeviceTest(getListTestDeviceId())
        aperoAdConfig.setIdAdResume("ca-app-pub-3940256099942544/3419835294")
        aperoAdConfig.enableAdjust("YOUR_ADJUST_APP_TOKEN")
        // The variant comes from the generated BuildConfig field is_build_debug.
        aperoAdConfig.setVariant(BuildConfig.is_build_debug)
        AperoAd.getInstance().init(this, aperoAdConfig, true)
        AppPurchase.getInstance().initBilling(this)
    }

    /**
     * Appends five languages, none preselected, to listLanguage and copies them along with layout,
     * icon and title into LanguageFirstOpen's static settings. It never clears the list, so it
     * relies on onCreate calling it once per process.
     */
    private fun initLanguageFirstOpen() {
        listLanguage.add(Language("en", getString(R.string.language_english), R.drawable.ic_language_en, false))
        listLanguage.add(Language("hi", getString(R.string.language_hindi), R.drawable.ic_language_hi, false))
        listLanguage.add(Language("pt", getString(R.string.language_portuguese), R.drawable.ic_language_pt, false))
        listLanguage.add(Language("ko", getString(R.string.language_korean), R.drawable.ic_language_ko, false))
        listLanguage.add(Language("es", getString(R.string.language_spanish), R.drawable.ic_language_es, false))
        LanguageFirstOpen.languagesLimitItem = listLanguage
        LanguageFirstOpen.layoutAdNative = R.layout.view_native_ads_language_first
        LanguageFirstOpen.icCheckedLanguage = R.drawable.ic_checked
        LanguageFirstOpen.titleLanguage = getString(R.string.language)
        LanguageFirstOpen.screenMode = 1
        LanguageFirstOpen.isFromSplash = true
    }
}
