/*
 * A five-star rating dialog. Tapping a star stores the rating, lights that many stars, shows a
 * matching reaction image and switches the text between a feedback request and a thank-you. The
 * rate-us button hands the stored rating to onRateListener and logs an analytics event for it.
 * Neither button dismisses the dialog, so closing it is up to the listeners.
 */
package com.velririo.vestudio.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView

import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.DialogRatingBinding
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.LanguageUtils

import java.util.ArrayList

class RatingDialog(context: Context,
                   var onRateListener: (Int) -> Unit,
                   var onCancelListener: () -> Unit
) : Dialog(context, R.style.CustomDialog) {

    private var viewBinding: DialogRatingBinding
    private val stars = ArrayList<ImageView>()
    /**
     * These drawables are indexed in step with stars, so both lists must keep the one-to-five
     * order.
     */
    private val reacts = ArrayList<Int>()
    /**
     * Stays 0 until a star is tapped, and rate-us would then pass 0.
     */
    private var star = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        LanguageUtils.loadLocale(context)
        viewBinding = DialogRatingBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        stars.add(viewBinding.rate1)
        stars.add(viewBinding.rate2)
        stars.add(viewBinding.rate3)
        stars.add(viewBinding.rate4)
        stars.add(viewBinding.rate5)
        reacts.apply {
            add(R.drawable.ic_rate_1_star)
            add(R.drawable.ic_rate_2_star)
            add(R.drawable.ic_rate_3_star)
            add(R.drawable.ic_rate_4_star)
            add(R.drawable.ic_rate_5_star)
        }

        for (i in stars.indices) {
            stars[i].setOnClickListener {
                // The list index is zero-based but the rating is one-based, so tapping rate3 (i =
                // 2) calls onRating(3).
                onRating(i + 1)
            }
        }

        viewBinding.tvRateUs.setOnClickListener {
            onRateListener(star)
            logEvent(star)
        }

        viewBinding.tvCancel.setOnClickListener {
            onCancelListener()
        }

    }

    private fun onRating(star: Int) {
        this.star = star
        viewBinding.apply {
            tvContent1.visibility = View.VISIBLE
            tvRateUs.alpha = 1f
            tvRateUs.isEnabled = true
            for (i in stars.indices) {
                // A rating of 3 activates indices 0, 1 and 2 and clears indices 3 and 4.
                stars[i].isActivated = i < star
            }
            imgIconReact.setImageResource(reacts[star - 1])

            // Ratings of 1 to 3 show the feedback field, while 4 and 5 hide it.
            if (star <= 3) {
                tvContent1.text = context.getString(R.string.oh_no)
                tvContent2.text = context.getString(R.string.please_give_us_some_feedback)
                edtFeedback.visibility = View.VISIBLE
            } else {
                tvContent1.text = context.getString(R.string.we_like_you_too)
                tvContent2.text = context.getString(R.string.thanks_for_your_feedback)
                edtFeedback.visibility = View.GONE
            }
        }
    }

    /**
     * Maps ratings 1 to 5 to their own event names, and any other value, such as 0, logs nothing.
     */
    private fun logEvent(star: Int) {
        when(star) {
            1 -> FirebaseAnalyticsUtils.logEvent("rate_app_1_star")
            2 -> FirebaseAnalyticsUtils.logEvent("rate_app_2_star")
            3 -> FirebaseAnalyticsUtils.logEvent("rate_app_3_star")
            4 -> FirebaseAnalyticsUtils.logEvent("rate_app_4_star")
            5 -> FirebaseAnalyticsUtils.logEvent("rate_app_5_star")
            else -> {
            }
        }
    }

}
