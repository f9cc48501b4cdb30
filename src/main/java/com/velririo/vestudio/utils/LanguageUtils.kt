/*
 * Applies and persists the app's UI language. The chosen code is stored through
 * SharedPreferencesUtils, set as the process default Locale and pushed into the Context's resource
 * configuration.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils

import java.util.Locale

object LanguageUtils {
    const val LANGUAGE_CODE_HI = "hi"
    const val LANGUAGE_CODE_EN = "en"
    const val LANGUAGE_CODE_KO = "ko"
    const val LANGUAGE_CODE_ES = "es"
    const val LANGUAGE_CODE_PT = "pt"

    private var myLocale: Locale? = null

    private fun saveLocale(lang: String) {
        SharedPreferencesUtils.setLanguage(lang)
    }

    /**
     * With no stored language, the system default locale is applied but nothing is saved, so the
     * next call falls back to it again. Otherwise changeLang re-applies the stored code and saves
     * it again.
     */
    fun loadLocale(context: Context) {
        val language = SharedPreferencesUtils.getLanguage()
        if (TextUtils.isEmpty(language)) {
            // No saved language: fall back to the system default locale
            val config = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        } else {
            changeLang(language, context)
        }
    }

    /**
     * Empty codes are ignored and leave the current locale in place. The code is saved before it
     * is applied; for example, "ko" becomes Locale("ko").
     */
    fun changeLang(lang: String, context: Context) {
        if (TextUtils.isEmpty(lang)) return
        myLocale = Locale(lang)
        saveLocale(lang)
        myLocale?.let { Locale.setDefault(it) }
        val config = Configuration()
        config.locale = myLocale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
