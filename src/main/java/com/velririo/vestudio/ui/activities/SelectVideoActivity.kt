/*
 * Lets the user pick up to 50 videos from the device's video folders and returns their file paths
 * to the caller. The folder list comes from App, and choosing a folder loads its videos into the
 * storage grid. Tapping a video adds it to or removes it from the shared listSelectedVideo, which
 * the selected-video strip and the grid both read. Apply sends the paths back as the activity
 * result. A native ad is shown only when there is a network connection, the remote flag allows it
 * and the user has not purchased.
 */
package com.velririo.vestudio.ui.activities

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.velririo.vestudio.App
import com.velririo.vestudio.R
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.databinding.ActivitySelectVideoBinding
import com.velririo.vestudio.ui.adapters.FolderAdapter
import com.velririo.vestudio.ui.adapters.SelectedVideoAdapter
import com.velririo.vestudio.ui.adapters.SelectedVideoAdapter.Companion.listSelectedVideo
import com.velririo.vestudio.ui.adapters.StorageVideoAdapter
import com.velririo.vestudio.utils.Constants
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.RemoteUtils

@Suppress("SameParameterValue")
class SelectVideoActivity : BaseActivity<ActivitySelectVideoBinding, SelectVideoViewModel>() {
    private lateinit var storageVideoAdapter: StorageVideoAdapter
    private lateinit var folderAdapter: FolderAdapter
    private lateinit var selectedVideoAdapter: SelectedVideoAdapter

    override fun inflateViewBinding() {
        viewBinding = ActivitySelectVideoBinding.inflate(layoutInflater)
    }

    override fun initViewModel() {
        // Do nothing
    }

    override fun initView() {
        FirebaseAnalyticsUtils.logEvent("screen_view_select_video")
        // The grid's click handler uses selectedVideoAdapter, which is assigned further down in
        // initView, before any click can be delivered.
        storageVideoAdapter = StorageVideoAdapter(this)
        loadAndShowNativeSelectVideo()
        // A tap toggles the video. If it is already in listSelectedVideo it is removed, otherwise
        // it is appended. After either change the whole grid is redrawn so every cell's selected
        // mark matches the list again.
        storageVideoAdapter.onItemClickListener = {
            val index = listSelectedVideo.indexOf(it)
            if (index >= 0) {
                selectedVideoAdapter.removeVideo(it)
                // Apply stays enabled only while something is still selected, so removing the last
                // video greys it out.
                setEnableApplyButton(listSelectedVideo.size > 0)
                storageVideoAdapter.notifyDataSetChanged()
            } else {
                // The cap is 50. With 49 selected, a tap adds the 50th; with 50 selected, a tap
                // only shows the toast.
                if (listSelectedVideo.size < 50) {
                    selectedVideoAdapter.addVideo(it)
                    setEnableApplyButton(true)
                    storageVideoAdapter.notifyDataSetChanged()
                    // Scrolls the strip so the video just appended at the end is visible.
                    viewBinding.rvSelectedVideo.scrollToPosition(listSelectedVideo.size - 1)
                } else {
                    Toast.makeText(
                        this,
                        R.string.toast_max_size_selected_video,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        folderAdapter = FolderAdapter(this, App.getInstance().listVideoFolder)
        // Picking a folder swaps the grid's data, shows the folder name, scrolls back to the top
        // and closes the folder list. Selected videos are kept across folders because they live in
        // listSelectedVideo.
        folderAdapter.onItemClickListener = {
            storageVideoAdapter.setNewData(it.videos)
            viewBinding.tvFolder.text = it.name
            viewBinding.rvVideoList.scrollToPosition(0)
            showFolderList(false)
        }

        selectedVideoAdapter = SelectedVideoAdapter(this)
        viewBinding.apply {
            ivClose.setOnClickListener {
                FirebaseAnalyticsUtils.logEvent("select_video_click_x")
                // While the folder list is open, close only dismisses it; otherwise it leaves
                // without setting a result.
                if (rvFolder.visibility == View.VISIBLE) showFolderList(false)
                else finish()
            }

            tvFolder.setOnClickListener {
                showFolderList(rvFolder.visibility != View.VISIBLE)
            }

            // Only the path of each selected video is sent, in selection order, as a string list
            // under INTENT_EXTRA_SELECTED_VIDEO with RESULT_OK.
            tvApply.setOnClickListener {
                FirebaseAnalyticsUtils.logEvent("select_video_apply")
                val listVideoSelected = arrayListOf<String>()
                for (video in listSelectedVideo) {
                    listVideoSelected.add(video.path)
                }
                val intent = Intent()
                intent.putStringArrayListExtra("INTENT_EXTRA_SELECTED_VIDEO", listVideoSelected)
                setResult(RESULT_OK, intent)
                finish()
            }

            // Change animations are off so the frequent notifyDataSetChanged calls don't
            // cross-fade every cell.
            rvVideoList.adapter = storageVideoAdapter
            (rvVideoList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            rvFolder.adapter = folderAdapter

            rvSelectedVideo.adapter = selectedVideoAdapter
            (rvSelectedVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Opens on the first folder. If there are no folders, the grid stays empty and the
            // folder label is left unchanged.
            val listFolder = App.getInstance().listVideoFolder
            if (listFolder.isNotEmpty()) {
                storageVideoAdapter.setNewData(listFolder[0].videos)
                tvFolder.text = listFolder[0].name
            }
        }
    }

    /**
     * Disabled is shown as 40% opacity as well as being unclickable.
     */
    private fun setEnableApplyButton(isEnable: Boolean) {
        viewBinding.apply {
            if (isEnable) {
                tvApply.alpha = 1f
                tvApply.isEnabled = true
            } else {
                tvApply.alpha = 0.4f
                tvApply.isEnabled = false
            }
        }
    }

    /**
     * The folder list and the video-selection area replace each other on screen, and the arrow
     * turns 180 degrees while the list is open.
     */
    private fun showFolderList(isShow: Boolean) {
        viewBinding.apply {
            if (isShow) {
                rvFolder.visibility = View.VISIBLE
                clSelectVideo.visibility = View.GONE
                ivArrowFolder.rotation = 180f
            } else {
                rvFolder.visibility = View.GONE
                clSelectVideo.visibility = View.VISIBLE
                ivArrowFolder.rotation = 0f
            }
        }
    }

    /**
     * If any condition fails, the container is emptied and hidden so no leftover ad view or blank
     * space stays on screen.
     */
    private fun loadAndShowNativeSelectVideo() {
        if (Constants.haveNetworkConnection(this@SelectVideoActivity) && RemoteUtils.isShowAdsNativeSelectVideo && !AppPurchase.getInstance().isPurchased) {
            // The container is made visible before loading so the shimmer placeholder shows while
            // the ad loads.
            viewBinding.flNativeSelectVideo.visibility = View.VISIBLE

            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.layout_native_select_video,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Puts the loaded ad into the container using the shimmer view inside the
                        // included layout.
                        AperoAd.getInstance().populateNativeAdView(
                            this@SelectVideoActivity,
                            nativeAd,
                            viewBinding.flNativeSelectVideo,
                            viewBinding.layoutNativeSelectVideo.shimmerContainerNativeSelectVideo
                        )
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.logEvent("click_ads_native_home")
                    }
                })
        } else {
            viewBinding.flNativeSelectVideo.removeAllViews()
            viewBinding.flNativeSelectVideo.visibility = View.GONE
        }
    }
}
