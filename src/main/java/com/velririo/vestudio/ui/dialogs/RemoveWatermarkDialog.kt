/*
 * Shows a title-less dialog with two ways to remove the watermark. Each option runs the callback
 * the caller supplied and then closes the dialog, while cancel only closes it.
 */
package com.velririo.vestudio.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.DialogRemoveWatermarkBinding
import com.velririo.vestudio.utils.LanguageUtils

class RemoveWatermarkDialog(
    context: Context,
    var onWatchAdsClick: () -> Unit,
    var onPurchaseClick: () -> Unit
) : Dialog(context, R.style.CustomDialog) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Called before the layout is inflated, so whatever locale it loads already applies to the
        // inflated views.
        LanguageUtils.loadLocale(context)
        val binding = DialogRemoveWatermarkBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The listener reads the var callback when clicked, so a callback replaced after
        // construction is the one that runs.
        binding.btnWatchAds.setOnClickListener {
            onWatchAdsClick.invoke()
            dismiss()
        }

        binding.btnGetPremium.setOnClickListener {
            onPurchaseClick.invoke()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
