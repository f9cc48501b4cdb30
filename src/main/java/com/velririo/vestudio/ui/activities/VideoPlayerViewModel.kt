/*
 * Holds the player's playing state as LiveData so the activity's observer can switch the
 * play/pause icon.
 */
package com.velririo.vestudio.ui.activities

import androidx.lifecycle.MutableLiveData
import com.velririo.vestudio.base.BaseViewModel

class VideoPlayerViewModel : BaseViewModel() {
    /**
     * Starts with no value, so the observer first fires when the activity sets it, for example in
     * onStart.
     */
    private val isPlayingLiveData = MutableLiveData<Boolean>()
    fun isPlayingLiveData() = isPlayingLiveData
}
