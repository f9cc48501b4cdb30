/*
 * Settings screen with entries for premium purchase, rating, privacy policy, language and back.
 * The premium entry is hidden once purchased. Rating opens one RatingDialog at a time. Language
 * hands off to LanguageFirstOpen, and a chosen locale restarts the app at HomeActivity.
 */
package com.velririo.vestudio.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.velririo.vestudio.R
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.databinding.ActivitySettingsBinding
import com.velririo.vestudio.ui.dialogs.RatingDialog
import com.velririo.vestudio.utils.AdsLoader
import com.velririo.vestudio.utils.LanguageUtils
import com.velririo.vestudio.utils.RemoteUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils

@Suppress("SameParameterValue")
class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>() {
    var ratingDialog: RatingDialog? = null
    /**
     * Created at construction with this activity and reused for every language change.
     */
    private val languageFirstOpen = LanguageFirstOpen(this)

    override fun inflateViewBinding() {
        viewBinding = ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun initViewModel() {
        // Do nothing
    }

    override fun initView() {
        if (AppPurchase.getInstance().isPurchased){
            viewBinding.layoutPremium.visibility = View.GONE
        }
        initAction()
    }

    private fun initAction() {
        viewBinding.apply {
            layoutPremium.setOnClickListener {
                showBottomSheetPurchase()
            }
            layoutRateUs.setOnClickListener {
                // A new dialog is built only when none exists or the previous one is closed, so
                // repeated taps can't stack dialogs.
                if (ratingDialog == null || ratingDialog?.isShowing == false) {
                    ratingDialog = RatingDialog(
                        this@SettingsActivity,
                        onRateListener = {
                            SharedPreferencesUtils.setRated()
                            if (it > 3) {
                                rateApp(ratingDialog)
                            } else {
                                ratingDialog?.dismiss()
                            }
                        },
                        onCancelListener = {
                            ratingDialog?.dismiss()
                        }
                    )
                    ratingDialog?.show()
                }
            }
            layoutPolicy.setOnClickListener {
                // Called before leaving for the browser so that AppOpenManager's resume handling
                // is turned off when the user comes back.
                AppOpenManager.getInstance().disableAppResume()
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy-policy.example/policy.html")
                )
                startActivity(browserIntent)
            }

            layoutLanguage.setOnClickListener {
                settingLanguage()
            }

            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun settingLanguage() {
        // These static fields configure LanguageFirstOpen and must be set before
        // startLanguageFirstOpen is called. The current saved language is passed in as the
        // preselected code.
        AdsLoader.loadNativeLanguage(this)
        LanguageFirstOpen.isFromSplash = false
        LanguageFirstOpen.codeSelected = SharedPreferencesUtils.getLanguage()
        LanguageFirstOpen.isPurchase = AppPurchase.getInstance().isPurchased
        LanguageFirstOpen.titleLanguage = getString(R.string.language)
        LanguageFirstOpen.isShowNative = RemoteUtils.isShowAdsNativeLanguage

        // Runs only when a new locale is confirmed. It saves that the language step is done,
        // applies the locale, and relaunches HomeActivity.
        languageFirstOpen.startLanguageFirstOpen { newLocale ->
            SharedPreferencesUtils.setCheckedLanguageFirstOpen()
            LanguageUtils.changeLang(newLocale, applicationContext)

            val intent = Intent(this, HomeActivity::class.java)
            // Clearing the task destroys every existing activity so all screens are rebuilt with
            // the new locale.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }
}
