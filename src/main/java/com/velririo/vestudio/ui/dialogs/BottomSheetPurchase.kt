/*
 * A bottom sheet for picking between a weekly and a monthly subscription pack and then requesting
 * the purchase. The constructor fills in the store prices and wires the pack buttons to
 * setViewPackSelected. That method records the choice in selectedPack and restyles both packs. The
 * purchase button reports the recorded choice to onPurchaseClick as WEEKLY or MONTHLY.
 */
package com.velririo.vestudio.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ads.control.billing.AppPurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.BottomSheetPurchaseBinding
import com.velririo.vestudio.utils.LanguageUtils

class BottomSheetPurchase(context: Context, var onPurchaseClick: (Int) -> Unit) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    /**
     * Defaults to WEEKLY, so tapping purchase before choosing any pack reports 0.
     */
    private var selectedPack = WEEKLY
    private var viewBinding: BottomSheetPurchaseBinding

    init {
        // Setting the state to expanded makes the sheet open at full height rather than at its
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        LanguageUtils.loadLocale(context)

        viewBinding = BottomSheetPurchaseBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)

        // Prices are read once, while the dialog is being built, and nothing here refreshes them
        // later.
        viewBinding.tvPriceWeekly.text = AppPurchase.getInstance().getPriceSub("com.ve.week")
        viewBinding.tvPriceMonthly.text = AppPurchase.getInstance().getPriceSub("com.ve.month")


        viewBinding.btnWeeklyPack.setOnClickListener { setViewPackSelected(viewBinding.btnWeeklyPack) }
        viewBinding.btnMonthlyPack.setOnClickListener { setViewPackSelected(viewBinding.btnMonthlyPack) }

        // The sheet stays open after this click, so closing it is up to whoever handles the
        // callback.
        viewBinding.btnPurchase.setOnClickListener {
            onPurchaseClick(selectedPack)
        }
    }

    /**
     * Any view other than btnWeeklyPack is treated as the monthly pack. Each branch sets the
     * chosen pack to the selected colours and background and the other pack to the unselected
     * ones, so the two packs never both look selected.
     */
    private fun setViewPackSelected(view: ConstraintLayout) {
        viewBinding.apply {

            val textColorSelected = ContextCompat.getColor(context, R.color.color_333333)
            val textColorNotSelected = ContextCompat.getColor(context, R.color.white)

            if (view == btnWeeklyPack) {
                selectedPack = WEEKLY
                tvWeeklyPack.setTextColor(textColorSelected)
                tvPriceWeekly.setTextColor(textColorSelected)
                tvPerWeek.setTextColor(textColorSelected)
                btnWeeklyPack.setBackgroundResource(R.drawable.bg_purchase_selected)

                tvMonthlyPack.setTextColor(textColorNotSelected)
                tvPriceMonthly.setTextColor(textColorNotSelected)
                tvPerMonth.setTextColor(textColorNotSelected)
                btnMonthlyPack.setBackgroundResource(R.drawable.bg_purchase_not_selected)
            } else {
                selectedPack = MONTHLY
                tvWeeklyPack.setTextColor(textColorNotSelected)
                tvPriceWeekly.setTextColor(textColorNotSelected)
                tvPerWeek.setTextColor(textColorNotSelected)
                btnWeeklyPack.setBackgroundResource(R.drawable.bg_purchase_not_selected)

                tvMonthlyPack.setTextColor(textColorSelected)
                tvPriceMonthly.setTextColor(textColorSelected)
                tvPerMonth.setTextColor(textColorSelected)
                btnMonthlyPack.setBackgroundResource(R.drawable.bg_purchase_selected)
            }

        }

    }

    /**
     * These are the values passed to onPurchaseClick.
     */
    companion object {
        const val WEEKLY = 0
        const val MONTHLY = 1
    }
}
