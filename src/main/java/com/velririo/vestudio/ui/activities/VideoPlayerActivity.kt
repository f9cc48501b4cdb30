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

/**
 * Plays the file path passed as INTENT_EXTRA_VIDEO_PATH. Launch it through the companion
 * startActivity.
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding, VideoPlayerViewModel>() {
    /**
     * Last seek bar progress in milliseconds. onStart seeks back to it, so playback resumes there
     * after the activity stops.
     */
    private var position: Int = 0
    private val handler = Handler()
    /**
     * Polls playback every 500 ms and reposts itself. It must be removed while the user drags and
     * in onStop, or it keeps running.
     */
    private val runnable = object : Runnable {
        override fun run() {
            val currentPosition = getViewBinding().videoView.currentPosition
            getViewBinding().tvPosition.text = Utils.formatDuration(currentPosition)
            getViewBinding().seekBarTime.progress = currentPosition
            handler.postDelayed(this, 500)
        }
    }

    override fun inflateViewBinding() {
        val viewBinding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setViewBinding(viewBinding)
    }

    override fun initView() {
        getViewBinding().ivBack.setOnClickListener {
            finish()
        }
        initVideoView()
        getViewBinding().seekBarTime.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    getViewBinding().tvPosition.text = Utils.formatDuration(progress)
                    getViewBinding().videoView.seekTo(progress)
                    if (!getViewBinding().videoView.isPlaying) {
                        getViewBinding().videoView.start()
                        getViewModel().isPlayingLiveData().value = true
                    }
                }
                // Updated for programmatic progress changes too, so it follows normal playback as
                // well as user seeks.
                position = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Polling stops during a drag so it cannot move the thumb away from the user's
                // finger.
                handler.removeCallbacks(runnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                handler.postDelayed(runnable, 500)
            }

        })
        getViewBinding().ivPlayPause.setOnClickListener {
            if (getViewBinding().videoView.isPlaying) {
                getViewBinding().videoView.pause()
                getViewModel().isPlayingLiveData().value = false
            } else {
                getViewBinding().videoView.start()
                getViewModel().isPlayingLiveData().value = true
            }
        }

    }

    override fun initViewModel() {
        setViewModel(
            ViewModelProvider(this).get(
                VideoPlayerViewModel::class.java
            )
        )
        getViewModel().isPlayingLiveData().observe(this) {
            if (it) {
                getViewBinding().ivPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else {
                getViewBinding().ivPlayPause.setImageResource(R.drawable.ic_player_play)
            }
        }
    }

    private fun initVideoView() {
        val path = intent.getStringExtra("INTENT_EXTRA_VIDEO_PATH")
        // With no path, nothing is loaded, the prepared listener never fires, and the seek bar
        // keeps its default max.
        path?.let {
            Log.d("VideoPlayerActivity", "initVideoView: $path")
            getViewBinding().videoView.setVideoPath(path)
            getViewBinding().videoView.start()
        }
        getViewBinding().videoView.setOnPreparedListener {
            val duration = getViewBinding().videoView.duration
            getViewBinding().tvDuration.text = Utils.formatDuration(duration)
            // Max equals the duration in ms, so progress maps straight to seekTo. For example, a
            // 90 s clip gives max 90000.
            getViewBinding().seekBarTime.max = duration
        }

        getViewBinding().videoView.setOnCompletionListener {
            getViewModel().isPlayingLiveData().value = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the first, right after initVideoView has already started
        // playback.
        getViewBinding().videoView.start()
        getViewBinding().videoView.seekTo(position)
        getViewModel().isPlayingLiveData().value = true
        handler.post(runnable)
    }

    override fun onStop() {
        super.onStop()
        getViewBinding().videoView.pause()
        getViewModel().isPlayingLiveData().value = false
        handler.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewBinding().videoView.suspend()
    }

    companion object {
        fun startActivity(context: Context, videoPath: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("INTENT_EXTRA_VIDEO_PATH", videoPath)
            context.startActivity(intent)
        }
    }
}
