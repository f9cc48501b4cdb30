/*
 * A confirmation dialog for deleting a video. Delete runs the callback and then dismisses the
 * dialog, while cancel only dismisses it.
 */
package com.velririo.vestudio.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.DialogQuestionDeleteVideoBinding
import com.velririo.vestudio.utils.LanguageUtils

class QuestionDeleteVideoDialog(context: Context, var onDeleteClick: () -> Unit)
    : Dialog(context, R.style.CustomDialog){

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        LanguageUtils.loadLocale(context)
        val viewBinding = DialogQuestionDeleteVideoBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        viewBinding.btnDelete.setOnClickListener {
            onDeleteClick()
            dismiss()
        }
        // Cancel closes the dialog without calling onDeleteClick.
        viewBinding.btnCancel.setOnClickListener { dismiss() }

    }

}
