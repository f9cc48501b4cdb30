/*
 * Shows a language picker built from the LanguageFirstOpen companion settings, with one entry
 * chosen in advance and an optional native ad. The adapter reports taps through
 * onLanguageSelected, which stores the code in languageCode and shows the Done button. Done
 * returns that code as the "language" extra with RESULT_OK. Back returns RESULT_OK only when
 * isFromSplash is set.
 */
package com.talroza.apero.languageopen

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.AperoAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.talroza.apero.languageopen.databinding.ActivityLanguageFirstOpenBinding
import com.velririo.vestudio.utils.Constants

class LanguageFirstOpenActivity : AppCompatActivity(), LanguageListener {
    private var languageAdapter: LanguageFirstOpenAdapter? = null
    private var languages: MutableList<Language> = ArrayList<Language>()
    private val languagesLimitItem: MutableList<Language> = ArrayList<Language>()
    private var languageCode: String = "en"
    private lateinit var binding: ActivityLanguageFirstOpenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate to take effect; any screenMode other than
        // 0 or 1 keeps the default theme.
        if (LanguageFirstOpen.screenMode == 0) {
            setTheme(R.style.LightTheme)
        } else if (LanguageFirstOpen.screenMode == 1) {
            setTheme(R.style.DarkTheme)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageFirstOpenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.ctlToolbar.background = getDrawable(LanguageFirstOpen.bgToolbar)
        binding.txtTitleLanguage.text = LanguageFirstOpen.titleLanguage
        if (LanguageFirstOpen.isShowNative) {
            showAdsNativeHome()
        } else {
            binding.layoutAdNative.visibility = View.GONE
        }
        setupList(LanguageFirstOpen.isFromSplash)
        binding.tvtDone.setOnClickListener {
            onDone()
        }
    }

    private fun onDone() {

        val resultIntent = Intent()
        resultIntent.putExtra("language", languageCode)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    /**
     * languageAdapter is non-null here because setupList always calls setupAdapter from onCreate.
     * From the splash, this empty result makes the listener receive an empty code; otherwise no
     * result is set and the listener is not called.
     */
    override fun onBackPressed() {
        languageAdapter!!.resetSelectedItem()
        if (LanguageFirstOpen.isFromSplash) {
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
    }

    private fun setupList(isFromSplash: Boolean) {
        // This takes a reference to the shared companion list, not a copy, so the reordering below
        // persists into later openings.
        languages = LanguageFirstOpen.languagesLimitItem
        if (isFromSplash) {
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
            // The adapter holds languagesLimitItem, which the loop below fills.
            setupAdapter()
            // Move the device language to the top of the list
            val language = languages.lastOrNull { it.code == locale.language }
            language?.let {
                languages.remove(it)
                languages.add(0, it)
            }
            // The first countLimit entries are copied, and the top one is preselected; that is the
            // device language when it was found.
            for (i in 0 until LanguageFirstOpen.countLimit) {
                if (i == 0) {
                    languages[i].isChoose = true
                    languageCode = languages[i].code
                }
                languagesLimitItem.add(languages[i])
            }
        } else {
            setupAdapter()
            for (i in 0 until LanguageFirstOpen.countLimit) {
                // With countLimit 5 and codeSelected at index 3, the shown order is [3,0,1,2,4].
                // If codeSelected is not among the first five, nothing is chosen and languageCode
                // stays "en".
                if (languages[i].code == LanguageFirstOpen.codeSelected) {
                    languages[i].isChoose = true
                    languageCode = languages[i].code
                    languagesLimitItem.add(0, languages[i])
                } else {
                    languagesLimitItem.add(languages[i])
                }
            }
        }
    }

    private fun setupAdapter() {
        languageAdapter = LanguageFirstOpenAdapter(
            this, languagesLimitItem, this
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    private fun showAdsNativeHome() {
        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        shimmerFrameLayout.layoutParams.height =
            dpToPixel(LanguageFirstOpen.sizeLayoutLoadingAdNative)
        // The ad is requested only when the device is online, the user has not purchased, and ads
        // are enabled. The observer is tied to this activity's lifecycle, and a null ad hides the
        // shimmer placeholder.
        if (Constants.haveNetworkConnection(this) && !LanguageFirstOpen.isPurchase && LanguageFirstOpen.isShowNative) {
            LanguageFirstOpen.nativeAdsLanguage.observe(this) {
                if (it != null) {
                    shimmerFrameLayout.visibility = View.VISIBLE
                    AperoAd.getInstance().populateNativeAdView(
                        this,
                        it,
                        binding.layoutAdNative,
                        shimmerFrameLayout
                    )
                } else {
                    shimmerFrameLayout.visibility = View.GONE

                }
            }

        } else {
            shimmerFrameLayout.visibility = View.GONE
        }
    }

    override fun onLanguageSelected(language: String) {
        binding.tvtDone.visibility = View.VISIBLE
        languageCode = language
    }

    /**
     * For example, 300 dp at a density of 2.0 gives 600 px; toInt truncates any fraction.
     */
    private fun dpToPixel(dp: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
        return px.toInt()
    }
}
