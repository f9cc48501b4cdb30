/*
 * Plays the video file whose path arrives in the intent and keeps a seek bar and two time labels
 * in step with it. A handler runnable polls the playback position every 500 ms while the activity
 * is started, and it pauses while the user drags the seek bar. The view model's playing flag is
 * set wherever playback starts or stops, and it drives the play/pause icon. onStop pauses playback
 * and onStart seeks back to the remembered position, so playback continues after returning from
 * the background.
 */
package com.velririo.vestudio.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.velririo.vestudio.R
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.databinding.ActivityVideoPlayerBinding
import com.velririo.vestudio.utils.Utils

class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoPlayerViewModel>() {
    /**
     * The last seek-bar progress in milliseconds, which onStart uses to resume. It is updated by
     * user drags and also by the runnable, because setting progress in code still calls
     * onProgressChanged.
     */
    private var position: Int = 0
    private val handler = Handler()
    /**
     * Reschedules itself every 500 ms. For example, at 61500 ms played it sets the seek bar to
     * 61500 and the label to Utils.formatDuration(61500).
     */
    private val runnable = object : Runnable {
        override fun run() {
            val currentPosition = viewBinding.videoView.currentPosition
            viewBinding.tvPosition.text = Utils.formatDuration(currentPosition.toLong())
            viewBinding.seekBarTime.progress = currentPosition
            handler.postDelayed(this, 500)
        }
    }

    override fun inflateViewBinding() {
        viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        initVideoView()
        viewBinding.seekBarTime.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the video and force playback. Updates made in code by the
                // runnable only record position.
                if (fromUser) {
                    viewBinding.tvPosition.text = Utils.formatDuration(progress.toLong())
                    viewBinding.videoView.seekTo(progress)
                    if (!viewBinding.videoView.isPlaying) {
                        viewBinding.videoView.start()
                        viewModel.isPlayingLiveData().value = true
                    }
                }
                position = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The poller is stopped during a drag so it does not move the thumb under the
                // user's finger.
                handler.removeCallbacks(runnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Polling restarts 500 ms after the user releases the thumb.
                handler.postDelayed(runnable, 500)
            }

        })
        // Toggles playback and writes the new state to the view model so the icon follows.
        viewBinding.ivPlayPause.setOnClickListener {
            if (viewBinding.videoView.isPlaying) {
                viewBinding.videoView.pause()
                viewModel.isPlayingLiveData().value = false
            } else {
                viewBinding.videoView.start()
                viewModel.isPlayingLiveData().value = true
            }
        }

    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(
            VideoPlayerViewModel::class.java
        )
        // Shows the pause icon while playing and the play icon otherwise.
        viewModel.isPlayingLiveData().observe(this) {
            if (it) {
                viewBinding.ivPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else {
                viewBinding.ivPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        }
    }

    private fun initVideoView() {
        val path = intent.getStringExtra("INTENT_EXTRA_VIDEO_PATH")
        // With no path extra nothing is loaded, but the listeners below are still attached.
        path?.let {
            Log.d("VideoPlayerActivity", "initVideoView: $path")
            viewBinding.videoView.setVideoPath(path)
            viewBinding.videoView.start()
        }
        // The duration is known only after preparation. It becomes the seek bar's maximum in
        // milliseconds, so progress values map directly onto seekTo().
        viewBinding.videoView.setOnPreparedListener {
            val duration = viewBinding.videoView.duration
            viewBinding.tvDuration.text = Utils.formatDuration(duration.toLong())
            viewBinding.seekBarTime.max = duration
        }

        // Reaching the end switches the icon back to play; the poller keeps running until onStop.
        viewBinding.videoView.setOnCompletionListener {
            viewModel.isPlayingLiveData().value = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts playback, then seeks to the saved position, so returning from the background
        // continues near where onStop paused.
        viewBinding.videoView.start()
        viewBinding.videoView.seekTo(position)
        viewModel.isPlayingLiveData().value = true
        handler.post(runnable)
    }

    override fun onStop() {
        super.onStop()
        viewBinding.videoView.pause()
        viewModel.isPlayingLiveData().value = false
        handler.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the VideoView's player resources when the screen is destroyed.
        viewBinding.videoView.suspend()
    }

    companion object {
        /**
         * Puts the path under the same extra key that initVideoView reads.
         */
        fun startActivity(context: Context, videoPath: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("INTENT_EXTRA_VIDEO_PATH", videoPath)
            context.startActivity(intent)
        }
    }
}
