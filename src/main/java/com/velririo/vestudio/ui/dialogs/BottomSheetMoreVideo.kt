/*
 * A bottom sheet that offers delete and share actions for a video, where each button runs the
 * callback supplied by the caller and then closes the sheet.
 */
package com.velririo.vestudio.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.BottomSheetMoreVideoBinding
import com.velririo.vestudio.utils.LanguageUtils

class BottomSheetMoreVideo(context: Context,
                           var onDeleteClick: () -> Unit,
                           var onShareClick: () -> Unit
)
    : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    init {
        // Android requires window features to be requested before content is set, so this call has
        // to come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        LanguageUtils.loadLocale(context)
        val viewBinding = BottomSheetMoreVideoBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        // The callback runs before dismiss, so the caller's action starts while the sheet is still
        // showing.
        viewBinding.btnDelete.setOnClickListener {
            onDeleteClick()
            dismiss()
        }
        viewBinding.btnShare.setOnClickListener {
            onShareClick()
            dismiss()
        }

    }
}
