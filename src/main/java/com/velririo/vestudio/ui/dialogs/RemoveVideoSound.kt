/*
 * A frameless dialog fragment asking whether to remove a video's sound. The remove option
 * dismisses the dialog and then calls onRemoveSound, while cancel only dismisses it.
 */
package com.velririo.vestudio.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.DialogRemoveVideoSoundBinding

class RemoveVideoSound : DialogFragment() {

    /**
     * This is a plain property rather than an argument, so a fragment the system recreates falls
     * back to this no-op.
     */
    var onRemoveSound: () -> Unit = {}

    companion object {
        const val TAG = "REMOVE_VIDEO_SOUND"
        fun newInstance(): RemoveVideoSound {
            val args = Bundle()
            val fragment = RemoveVideoSound()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog and its view are
        // created.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment, which returns the root below.
        val dataBinding = DataBindingUtil.inflate<DialogRemoveVideoSoundBinding>(
            layoutInflater,
            R.layout.dialog_remove_video_sound,
            container,
            false
        )
        initView(dataBinding)
        return dataBinding.root
    }


    private fun initView(dataBinding: DialogRemoveVideoSoundBinding) {

        dataBinding.apply {
            // Dismiss is called before the callback, so onRemoveSound runs while the dialog is
            // closing.
            txtRemove.setOnClickListener {
                dismiss()
                onRemoveSound()
            }

            txtCancel.setOnClickListener {
                dismiss()
            }
        }

    }
}
