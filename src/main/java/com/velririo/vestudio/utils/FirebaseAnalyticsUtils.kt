/*
 * Sends named analytics events to Firebase Analytics through one shared instance held by a
 * singleton. The constants are the event names that callers pass to logEvent, grouped by screen or
 * feature: home, edit tools, export, ratings, subscriptions and ad clicks. init must run with a
 * Context before the first logEvent, because the instance is only assigned there. Each event is
 * sent with the same one-entry parameter bundle.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsUtils {
    /**
     * Assigned only in init, so reading it before then throws UninitializedPropertyAccessException
     * and any logEvent call made earlier than init fails.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Parameter key that logEvent adds to every event bundle.
     */
    private const val TRACKING_SRC = "src"

    /**
     * Screen-view event names. For this and every constant below, the string value is what reaches
     * Firebase, so renaming a constant changes nothing in reports but changing its value logs
     * under a different event name.
     */
    const val SCREEN_VIEW_HOME = "screen_view_home"
    const val SCREEN_VIEW_SELECT_VIDEO = "screen_view_select_video"
    const val SCREEN_VIEW_EDIT = "screen_view_edit"

    const val HOME_CLICK_CREATE = "home_click_create"
    const val HOME_CLICK_PROJECT = "home_click_project"

    const val SELECT_VIDEO_APPLY = "select_video_apply"
    const val SELECT_VIDEO_CLICK_X = "select_video_click_x"

    const val EDIT_CLICK_FRAME = "edit_click_frame"
    const val EDIT_CLICK_FILTER = "edit_click_filter"
    const val EDIT_CLICK_AUDIO = "edit_click_audio"
    const val EDIT_CLICK_TEXT = "edit_click_text"
    const val EDIT_CLICK_VIDEO = "edit_click_video"
    const val EDIT_CLICK_WATERMARK = "edit_click_watermark"
    const val EDIT_CLICK_STICKER = "edit_click_sticker"
    const val EDIT_CLICK_TEXT_DESIGN = "edit_click_text_design"
    const val EDIT_CLICK_EXPORT = "edit_click_export"

    /**
     * Transform tool choices: three aspect ratios, square, rotate, mirror and a custom option.
     */
    const val TRANSFORM_16_9 = "transform_16_9"
    const val TRANSFORM_4_3 = "transform_4_3"
    const val TRANSFORM_3_2 = "transform_3_2"
    const val TRANSFORM_SQUARE = "transform_square"
    const val TRANSFORM_ROTATE = "transform_rotate"
    const val TRANSFORM_MIRROR = "transform_mirror"
    const val TRANSFORM_CUSTOM = "transform_custom"

    const val VIDEO_CUT_1_ITEM = "video_cut_1_item"
    const val VIDEO_CUT_SPLIT_VIDEO = "video_cut_split_video"
    const val VIDEO_ADD_MORE_CLIP = "video_add_more_clip"

    const val BRUSH_EDIT_COLOR = "brush_edit_color"
    const val BRUSH_EDIT_SIZE = "brush_edit_size"
    const val BRUSH_EDIT_HARDNESS = "brush_edit_hardness"


    const val EXPORT_DONE = "export_done"
    const val EXPORT_DONE_SHARE = "export_done_share"
    const val EXPORT_DONE_HOME = "export_done_home"
    const val EXPORT_DONE_CLICK_BACK = "export_done_click_back"

    const val FOCUS_GAUSSIAN = "focus_gaussian"
    const val FOCUS_MIRRORED = "focus_mirrored"
    const val FOCUS_RADIAL = "focus_radial"
    const val FOCUS_LINEAR = "focus_linear"

    const val ADJUST_BLACKS = "adjust_blacks"
    const val ADJUST_BRIGHTNESS = "adjust_brightness"
    const val ADJUST_SHADOWS = "adjust_shadows"
    const val ADJUST_CLARITY = "adjust_clarity"
    const val ADJUST_CONTRAST = "adjust_contrast"
    const val ADJUST_EXPOSURE = "adjust_exposure"
    const val ADJUST_HIGHLIGHTS = "adjust_highlights"
    const val ADJUST_SHARPNESS = "adjust_sharpness"
    const val ADJUST_TEMPERATURE = "adjust_temperature"
    const val ADJUST_GAMMA = "adjust_gamma"
    const val ADJUST_WHITES = "adjust_whites"
    const val ADJUST_SATURATION = "adjust_saturation"

    const val TEXT_ADD_NEW = "text_add_new"
    const val TEXT_EDIT_FONT = "text_edit_font"
    const val TEXT_EDIT_ALIGNMENT = "text_edit_alignment"
    const val TEXT_EDIT_COLOR = "text_edit_color"
    const val TEXT_EDIT_BG_COLOR = "text_edit_bg_color"
    const val TEXT_DESIGN_ADD_NEW = "text_design_add_new"

    const val EDIT_CLICK_BRUSH = "edit_click_brush"
    const val EDIT_CLICK_OVERLAY = "edit_click_overlay"
    const val EDIT_CLICK_FOCUS = "edit_click_focus"
    const val EDIT_CLICK_TRANSFORM = "edit_click_transform"
    const val EDIT_CLICK_ADJUST = "edit_click_adjust"

    const val STICKER_LIB_APP = "sticker_lib_app"
    const val STICKER_ADD_3RD = "sticker_add_3rd"
    const val AUDIO_ROCK = "audio_rock"
    const val AUDIO_BEAT = "audio_beat"
    const val AUDIO_VLOG = "audio_vlog"
    const val AUDIO_FRESH = "audio_fresh"
    const val AUDIO_HEAL = "audio_heal"
    const val AUDIO_TRENDING = "audio_treding"
    const val AUDIO_WARM = "audio_warm"
    const val AUDIO_TRAVEL = "audio_travel"
    const val EDIT_VOLUME_OFF = "edit_volume_off"
    const val SUB_BUY_WEEK = "sub_buy_week"
    const val SUB_BUY_MONTH = "sub_buy_month"
    const val SESSION_START_APP = "session_start_app"

    /**
     * One event per star rating, so the rating is carried in the event name itself and not in a
     * parameter.
     */
    const val RATE_APP_1_STAR = "rate_app_1_star"
    const val RATE_APP_2_STAR = "rate_app_2_star"
    const val RATE_APP_3_STAR = "rate_app_3_star"
    const val RATE_APP_4_STAR = "rate_app_4_star"
    const val RATE_APP_5_STAR = "rate_app_5_star"

    /**
     * Ad click events, one per placement; each value is the matching placement key in RemoteUtils
     * with a click_ prefix, for example click_ads_inter_splash for ads_inter_splash.
     */
    const val CLICK_ADS_INTER_SPLASH = "click_ads_inter_splash"
    const val CLICK_ADS_NATIVE_LANGUAGE = "click_ads_native_language"
    const val CLICK_ADS_INTER_CREATE = "click_ads_inter_create"
    const val CLICK_ADS_INTER_TAP_FILE = "click_ads_inter_tap_file"
    const val CLICK_ADS_NATIVE_HOME = "click_ads_native_home"
    const val CLICK_ADS_NATIVE_SELECT_VIDEO = "click_ads_native_select_video"
    const val CLICK_ADS_BANNER_EDIT = "click_ads_banner_edit"
    const val CLICK_ADS_INTER_SAVE = "click_ads_inter_save"


    /**
     * Fetches the Firebase Analytics instance for this Context; calling it again only reassigns
     * the field.
     */
    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Builds a new Bundle on each call holding the src key with a null value, then logs the event
     * with it. The event name passes through unchanged, so callers are expected to pass one of the
     * constants above.
     */
    fun logEvent(event: String) {
        val params = Bundle().apply {
            putString(TRACKING_SRC, null)
        }
        firebaseAnalytics.apply {
            logEvent(event, params)
        }
    }
}
