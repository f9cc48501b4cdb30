/*
 * Opens LanguageFirstOpenActivity for a result and passes the language code it returns to a
 * LanguageListener. The companion object holds settings shared across the process; the activity
 * reads them when it builds its screen. The result launcher is registered when this object is
 * constructed. So the object must be created from an AppCompatActivity before that activity
 * reaches the started state, and only then can startLanguageFirstOpen launch the screen.
 */
package com.talroza.apero.languageopen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.wrapper.ApNativeAd

class LanguageFirstOpen(val context: Context) {

    companion object {
        var isPurchase = false
        var screenMode = 0
        var countLimit = 5
        /**
         * The activity reorders this list in place and reads its first countLimit entries, so it
         * must hold at least countLimit items.
         */
        var languagesLimitItem: MutableList<Language> = ArrayList<Language>()
        var bgToolbar = R.drawable.shape_bg_toolbar
        var icCheckLanguage = R.drawable.ic_check_language
        var icCheckedLanguage = R.drawable.ic_checked
        var sizeLayoutLoadingAdNative = 300F
        var layoutAdNative = R.layout.custom_native_ads_language_first
        var titleLanguage = "Language"
        var isShowNative = true
        var isUserAdmob = true
        var nativeAdsLanguage: MutableLiveData<ApNativeAd> = MutableLiveData<ApNativeAd>()
        var isFromSplash = true
        var codeSelected = "en"
    }


    private var languageListener: LanguageListener? = null

    /**
     * The cast throws unless the context is an AppCompatActivity.
     */
    private val getContent: ActivityResultLauncher<Intent> =
        (context as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // If the extra is missing, the listener receives an empty code; any result other
                // than RESULT_OK never reaches the listener.
                val languageCode = data?.getStringExtra("language") ?: ""
                languageListener?.onLanguageSelected(languageCode)
            }
        }

    fun startLanguageFirstOpen(languageListener: LanguageListener) {
        // Each call replaces the previous listener, so only the most recent caller hears the
        // result.
        this.languageListener = languageListener
        val intent = Intent(context, LanguageFirstOpenActivity::class.java)
        getContent.launch(intent)
    }
}
