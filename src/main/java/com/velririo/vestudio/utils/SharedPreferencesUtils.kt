/*
 * Keeps app settings and a cached remote music list in one private SharedPreferences file named
 * VE_STUDIO. init must run before any other call: until then mSharePref is null, so setValue does
 * nothing and getValue returns null for typed defaults, which the typed getters' casts then reject
 * with an exception. setValue and getValue dispatch on the runtime type of the value or default,
 * and each get/set pair below wraps one key with a fixed default. The music list is stored as one
 * Gson JSON string.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velririo.vestudio.model.MusicModel

object SharedPreferencesUtils {

    private const val SHARED_PREFERENCES_NAME = "VE_STUDIO"

    private var mSharePref: SharedPreferences? = null

    fun init(context: Context) {
        // Only the first call's context is used; later calls keep the existing instance.
        if (mSharePref == null) {
            mSharePref = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    fun setValue(keyWord: String, value: Any?) {
        mSharePref?.edit()?.run {
            // Every branch yields the Editor, so a value of any other type, including null,
            // reaches apply with no change and the stored key is left as it was.
            when (value) {
                is Int -> putInt(keyWord, value)
                is Float -> putFloat(keyWord, value)
                is Long -> putLong(keyWord, value)
                is Boolean -> putBoolean(keyWord, value)
                is String -> putString(keyWord, value)
                else -> this
            }
        }?.apply()
    }

    fun getValue(keyWord: String, defaultValue: Any?): Any? {
        // The default's type picks the getter, so callers must pass the stored type, e.g. 0L for a
        // Long key; SharedPreferences throws ClassCastException on a mismatch. Any other default
        // is returned without reading.
        return when (defaultValue) {
            is Int -> mSharePref?.getInt(keyWord, defaultValue)
            is Long -> mSharePref?.getLong(keyWord, defaultValue)
            is Float -> mSharePref?.getFloat(keyWord, defaultValue)
            is Boolean -> mSharePref?.getBoolean(keyWord, defaultValue)
            is String -> mSharePref?.getString(keyWord, defaultValue)
            else -> defaultValue
        }
    }


    private const val CACHE_LAST_TIME_REMOTE_MUSIC_DATA = "CACHE_LAST_TIME_REMOTE_MUSIC_DATA"

    fun getLastTimeCacheRemoteMusics(): Long {
        return getValue(CACHE_LAST_TIME_REMOTE_MUSIC_DATA, 0L) as Long
    }

    fun setLastTimeCacheRemoteMusics(time: Long) {
        setValue(CACHE_LAST_TIME_REMOTE_MUSIC_DATA, time)
    }

    private const val CACHE_REMOTE_MUSIC_DATA = "CACHE_REMOTE_MUSIC_DATA"

    fun getCacheRemoteMusics(): List<MusicModel> {
        val stringData = getValue(CACHE_REMOTE_MUSIC_DATA, "") as String
        // An absent key or an empty stored string gives a new empty list instead of parsing.
        if (TextUtils.isEmpty(stringData))
            return ArrayList()
        // The anonymous TypeToken keeps the generic element type so Gson builds MusicModel objects
        // rather than maps.
        return Gson().fromJson(stringData, object : TypeToken<ArrayList<MusicModel>>() {}.type)
    }

    fun putCacheRemoteMusics(songList: List<MusicModel>) {
        val stringData =
            Gson().toJson(songList, object : TypeToken<ArrayList<MusicModel>>() {}.type)
        setValue(CACHE_REMOTE_MUSIC_DATA, stringData)
    }

    private const val LANGUAGE = "LANGUAGE"

    fun getLanguage(): String {
        // Returns "en" until setLanguage stores another code.
        return getValue(LANGUAGE, "en") as String
    }

    fun setLanguage(language: String) {
        setValue(LANGUAGE, language)
    }

    private const val LANGUAGE_FIRST_OPEN_CHECKED = "LANGUAGE_FIRST_OPEN_CHECKED"

    fun isCheckedLanguageFirstOpen(): Boolean {
        return getValue(LANGUAGE_FIRST_OPEN_CHECKED, false) as Boolean
    }

    /**
     * These flag setters only write true; nothing in this object resets the flags.
     */
    fun setCheckedLanguageFirstOpen() {
        setValue(LANGUAGE_FIRST_OPEN_CHECKED, true)
    }

    private const val SHOW_PURCHASE_FROM_OPEN_APP = "SHOW_PURCHASE_FROM_OPEN_APP"

    fun isShowPurchaseFromOpenApp(): Boolean {
        return getValue(SHOW_PURCHASE_FROM_OPEN_APP, false) as Boolean
    }

    fun setShowPurchaseFromOpenApp() {
        setValue(SHOW_PURCHASE_FROM_OPEN_APP, true)
    }

    private const val IS_RATED = "IS_RATED"

    fun isRated(): Boolean {
        return getValue(IS_RATED, false) as Boolean
    }

    fun setRated() {
        setValue(IS_RATED, true)
    }

}
