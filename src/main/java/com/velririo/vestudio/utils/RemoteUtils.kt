/*
 * Holds on/off switches for each ad placement and for the first-open language screen, stored as
 * Boolean preferences through SharedPreferencesUtils. Each property reads and writes the
 * preference keyed by its matching constant, so values persist across launches and are shared by
 * every caller. When nothing has been stored yet, the ad switches default to true and the language
 * flag defaults to false.
 */
package com.velririo.vestudio.utils

object RemoteUtils {
    /**
     * Preference keys; each ad key matches a click event name in FirebaseAnalyticsUtils once the
     * click_ prefix is removed.
     */
    const val ADS_INTER_SPLASH = "ads_inter_splash"
    const val ADS_NATIVE_LANGUAGE = "ads_native_language"
    const val ADS_INTER_CREATE = "ads_inter_create"
    const val ADS_INTER_TAP_FILE = "ads_inter_tap_file"
    const val ADS_NATIVE_HOME = "ads_native_home"
    const val ADS_NATIVE_SELECT_VIDEO = "ads_native_select_video"
    const val ADS_BANNER_EDIT = "ads_banner_edit"
    const val ADS_INTER_SAVE = "ads_inter_save"
    const val ADS_REWARD_REMOVE_WATERMARK = "ads_reward_remove_watermark"
    const val SHOW_LANGUAGE_FIRST_OPEN = "show_language_first_open"

    /**
     * The getter casts the stored value with as Boolean, so a key holding anything other than a
     * Boolean makes the read throw; the same holds for every property below.
     */
    var isShowLanguageFirstOpen: Boolean
        get() = SharedPreferencesUtils.getValue(SHOW_LANGUAGE_FIRST_OPEN, false) as Boolean
        set(value) = SharedPreferencesUtils.setValue(SHOW_LANGUAGE_FIRST_OPEN, value)
    /**
     * Defaults to true, so this placement stays on until false is stored.
     */
    var isShowAdsInterSplash: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_INTER_SPLASH, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_INTER_SPLASH, value)
    var isShowAdsNativeLanguage: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_NATIVE_LANGUAGE, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_NATIVE_LANGUAGE, value)
    var isShowAdsInterCreate: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_INTER_CREATE, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_INTER_CREATE, value)
    var isShowAdsInterTapFile: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_INTER_TAP_FILE, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_INTER_TAP_FILE, value)
    var isShowAdsNativeHome: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_NATIVE_HOME, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_NATIVE_HOME, value)
    var isShowAdsNativeSelectVideo: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_NATIVE_SELECT_VIDEO, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_NATIVE_SELECT_VIDEO, value)
    var isShowAdsBannerEdit: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_BANNER_EDIT, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_BANNER_EDIT, value)
    var isShowAdsInterSave: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_INTER_SAVE, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_INTER_SAVE, value)
    /**
     * This reward placement is the only one with no matching click event in
     * FirebaseAnalyticsUtils.
     */
    var isShowAdsRewardRemoveWatermark: Boolean
        get() = SharedPreferencesUtils.getValue(ADS_REWARD_REMOVE_WATERMARK, true) as Boolean
        set(value) = SharedPreferencesUtils.setValue(ADS_REWARD_REMOVE_WATERMARK, value)
}
