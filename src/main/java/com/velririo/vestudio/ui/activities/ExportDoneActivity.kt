/*
 * Shows the finished export: it reads the video path from the launching intent, loads a thumbnail
 * with Glide, and wires up back, done, thumbnail and share taps. It then resizes the thumbnail to
 * the screen width using the video's dimensions. Back, whether the icon or the system key, returns
 * RESULT_OK, while Done finishes without setting a result.
 */
package com.velririo.vestudio.ui.activities

import android.app.Activity
import android.content.res.Resources
import android.util.Log
import com.bumptech.glide.Glide
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.databinding.ActivityExportDoneBinding
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.Utils

class ExportDoneActivity:BaseActivity<ActivityExportDoneBinding, ExportDoneViewModel>() {
    private lateinit var videoPath:String

    override fun inflateViewBinding() {
        viewBinding = ActivityExportDoneBinding.inflate(layoutInflater)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        // A missing extra leaves the path empty, and later calls still receive that empty path.
        videoPath = intent?.getStringExtra("INTENT_EXTRA_VIDEO_PATH") ?: ""
        Log.d("ExportDone", "onCreateView: videoPath = $videoPath")

        viewBinding.apply {
            Glide.with(this@ExportDoneActivity).load(videoPath).into(ivThumbnail)

            ivBack.setOnClickListener {
                FirebaseAnalyticsUtils.logEvent("export_done_click_back")
                setResult(RESULT_OK)
                finish()
            }

            tvDone.setOnClickListener {
                FirebaseAnalyticsUtils.logEvent("export_done_home")
                // Unlike the back paths, no result is set here, so the caller gets the activity
                // default, RESULT_CANCELED.
                finish()
            }

            ivThumbnail.setOnClickListener {
                // The activity finishes right after launching the player, so returning from
                // playback skips this screen.
                VideoPlayerActivity.startActivity(this@ExportDoneActivity, videoPath)
                finish()
            }

            btnShareVideo.setOnClickListener {
                Utils.shareVideo(this@ExportDoneActivity, videoPath)
                FirebaseAnalyticsUtils.logEvent("export_done_share")
            }
        }

        val videoSize = Utils.getVideoSize(videoPath)

        // Fit the thumbnail to the screen width while keeping the video's aspect ratio
        if (videoSize.first != 0 && videoSize.second != 0) {
            val deviceWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            Log.d("AppDebug", "initView: ${deviceWidth}, ${videoSize.first}, ${videoSize.second}")
            // For example, a 1080x1920 video gives 0.5625, so on a 1080-pixel-wide screen the
            // portrait branch sets 607x1080; a 1920x1080 video gives about 1.78 and becomes
            // 1080x607.
            val aspectRatio = (1f * videoSize.first / videoSize.second)
            val params = viewBinding.ivThumbnail.layoutParams!!
            if (aspectRatio < 1) {
                params.width = (aspectRatio * deviceWidth).toInt()
                params.height = (deviceWidth).toInt()
            } else {
                params.width = (deviceWidth).toInt()
                params.height = (deviceWidth / aspectRatio).toInt()
            }
            viewBinding.ivThumbnail.layoutParams = params
        }
    }

    override fun onBackPressed() {
        this.setResult(Activity.RESULT_OK)
        finish()
    }
}
