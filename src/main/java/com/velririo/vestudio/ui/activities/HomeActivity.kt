/*
 * Runs the home screen of a video editing app. It lists saved projects from the Room database,
 * opens a chosen project or a fresh gallery selection in the IMG.LY video editor, and records each
 * export as a new project. Around these steps it shows interstitial and native ads unless the user
 * has purchased. The shared state is listVideoPathSelected and currentProject: they are set before
 * the editor starts and read again in onActivityResult. Editor settings are saved to a
 * "<name>.vesdk" file in the app's external files directory after an export, and read back when
 * that project is reopened.
 */
package com.velririo.vestudio.ui.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.velririo.vestudio.App
import com.velririo.vestudio.R
import com.velririo.vestudio.base.BaseActivity
import com.velririo.vestudio.data.StorageDataSource
import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.databinding.ActivityHomeBinding
import com.velririo.vestudio.model.ProjectVideo
import com.velririo.vestudio.ui.adapters.ProjectVideoAdapter
import com.velririo.vestudio.ui.dialogs.BottomSheetMoreVideo
import com.velririo.vestudio.ui.dialogs.QuestionDeleteVideoDialog
import com.velririo.vestudio.utils.AdsLoader
import com.velririo.vestudio.utils.Constants
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.ImgLySettingsConfig
import com.velririo.vestudio.utils.RemoteUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils
import com.velririo.vestudio.utils.Utils
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.concurrent.thread
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.ui.activity.VideoEditorBuilder
import ly.img.android.serializer._3.IMGLYFileReader
import ly.img.android.serializer._3.IMGLYFileWriter

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {
    /**
     * The project now open in the editor, or null when the editor was started from a new gallery
     * selection. After a successful export, onActivityResult deletes this project's old database
     * record so the saved result replaces it.
     */
    private var currentProject: ProjectVideo? = null
    private lateinit var projectVideoAdapter: ProjectVideoAdapter
    /**
     * The input video paths handed to the editor. They are filled either from a clicked project or
     * from the gallery picker result. They are reused after export as the input list of the newly
     * saved project.
     */
    private var listVideoPathSelected: ArrayList<String> = ArrayList()
    private var permissionAlertDialog: AlertDialog? = null
    var isShare = false

    override fun inflateViewBinding() {
        viewBinding = ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a purchaser, hides the premium button and passes the purchase flag to
        // LanguageFirstOpen. No flag is set otherwise, so a non-purchaser keeps the button.
        if (AppPurchase.getInstance().isPurchased) {
            viewBinding.btnPremium.visibility = View.GONE
            LanguageFirstOpen.isPurchase = AppPurchase.getInstance().isPurchased
        }
        if (intent?.getBooleanExtra("INTENT_EXTRA_FIRST_OPEN_APP", false) == true) {
            FirebaseAnalyticsUtils.logEvent("screen_view_home")
        }
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        // Local music and video folders are read only when the read/write storage check passes.
        // Otherwise both permissions are requested with code 1, and the loading is done later in
        // onRequestPermissionsResult.
        if (checkReadWritePermission()) {
            viewModel.loadAllMusicOfStorage(this)
            viewModel.loadAllVideoFolderOfStorage(this)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        }
        // Saved projects and remote music do not depend on storage permission, so they are
        // requested in every case.
        viewModel.loadAllProjectVideo(this)
        viewModel.getListRemoteMusicData(this)


    }

    override fun initView() {
        getKeyHashOfFbSDK()
        projectVideoAdapter = ProjectVideoAdapter(this)
        // The "more" menu offers two actions. Delete asks for confirmation before removing the
        // row. Share calls disableAppResume on AppOpenManager before handing the output file to
        // another app.
        projectVideoAdapter.onMoreClickListener = { position, projectVideo ->
            val bottomSheetMoreVideo = BottomSheetMoreVideo(this, {
                val deleteDialog = QuestionDeleteVideoDialog(
                    this
                ) { deleteProjectVideo(position, projectVideo) }
                deleteDialog.show()
            }, {
                isShare = true
                AppOpenManager.getInstance().disableAppResume()
                Utils.shareVideo(this, projectVideo.outputPath)
            })
            bottomSheetMoreVideo.show()
        }
        // Opening a project needs every input file to still exist. For example, inputPaths
        // ["a.mp4", ""] sets the flag because of the empty entry. A project with no inputs at all
        // is treated the same way: the user sees a toast and the project is deleted instead of
        // opened.
        projectVideoAdapter.onItemClickListener = { position, projectVideo ->
            FirebaseAnalyticsUtils.logEvent("home_click_project")
            var needDeleteVideo = false
            run {
                projectVideo.inputPaths.forEach {
                    if (TextUtils.isEmpty(it) || !File(it).exists()) {
                        needDeleteVideo = true
                        return@forEach
                    }
                }
            }

            if (needDeleteVideo || projectVideo.inputPaths.isEmpty()) {
                Toast.makeText(this, R.string.video_does_not_exist, Toast.LENGTH_SHORT)
                    .show()
                deleteProjectVideo(position, projectVideo)
            } else {
                startEditorScreen(projectVideo)

            }
        }
        // Sets the first visibility of the native ad frame from the stored project count. The
        // observer in initViewModel changes it again once the list arrives.
        val countProjectVideo = MyDatabase.getInstance(this).projectVideoDAO()
            .countProjectVideo
        if (countProjectVideo <= 0) {
            viewBinding.flNativeHome.visibility = View.GONE
        } else {
            viewBinding.flNativeHome.visibility = View.VISIBLE
        }
        viewBinding.tvCreate.setOnClickListener {
            FirebaseAnalyticsUtils.logEvent("home_click_create")
            showInterCreate()
        }
        viewBinding.btnPremium.setOnClickListener { showBottomSheetPurchase() }
        viewBinding.ivSettings.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                )
            )
        }
        viewBinding.rvProject.adapter = projectVideoAdapter
    }

    // Logs the hash of each app signing certificate, as used by the Facebook SDK.
    private fun getKeyHashOfFbSDK() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                "com.velririo.vestudio",
                PackageManager.GET_SIGNATURES
            )
            // Each signing certificate is digested with the "SHA" algorithm (SHA-1 in standard
            // providers) and logged as Base64. A missing package or algorithm is only logged.
            for (signature in info.signatures!!) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AlexDev", "NameNotFoundException: $e")
        } catch (e: NoSuchAlgorithmException) {
            Log.e("AlexDev", "NoSuchAlgorithmException: $e")
        }

    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Each new project list decides the ad frame: an empty or null list hides it, and a
        // non-empty list triggers an ad load. The adapter then gets the list and scrolls to the
        // top.
        viewModel.listVideoOfProject.observe(this) { listVideoOfProject ->
            if (listVideoOfProject.isNullOrEmpty()) {
                viewBinding.flNativeHome.visibility = View.GONE
            } else {
                loadAndShowNativeHome()
            }
            projectVideoAdapter.setNewData(listVideoOfProject)
            viewBinding.rvProject.scrollToPosition(0)
        }
    }

    /**
     * Removes the adapter row first and then the database record. The native ad frame is hidden
     * once the last project is gone. It is called both from the delete confirmation and when a
     * clicked project's files are missing.
     */
    fun deleteProjectVideo(position: Int, projectVideo: ProjectVideo) {
        projectVideoAdapter.deleteVideoByPosition(position)
        if (projectVideoAdapter.isEmptyListVideoOfProject()) {
            viewBinding.flNativeHome.visibility = View.GONE
        }
        MyDatabase.getInstance(this).projectVideoDAO()
            .deleteProjectVideo(projectVideo.id)
    }

    /**
     * Shows the loading overlay and records the current project. A non-null project replaces
     * listVideoPathSelected with its inputs. A null project keeps whatever the gallery result
     * already stored. With no paths, it returns without starting the editor.
     */
    private fun startEditorScreen(projectVideo: ProjectVideo?) {
        AdsLoader.loadInterSave(this)
        currentProject = projectVideo
        viewBinding.layoutLoading.visibility=View.VISIBLE
        projectVideo?.let {
            listVideoPathSelected.clear()
            listVideoPathSelected.addAll(it.inputPaths)
        }
        if (listVideoPathSelected.isEmpty()) {
            return
        }
        // The editor settings are built on a background thread. Only the launch itself is posted
        // back to the UI thread with runOnUiThread.
        thread {
            ImgLySettingsConfig.releaseGLRender()
            val settingsList: VideoEditorSettingsList = ImgLySettingsConfig.buildConfig()
            // Each config step writes into the same settingsList. Watermark setup depends on the
            // purchase state, and audio choices come from the ViewModel's storage and remote music
            // lists.
            ImgLySettingsConfig.configFilter(settingsList)
            ImgLySettingsConfig.configWatermark(
                settingsList,
                AppPurchase.getInstance().isPurchased
            )
            ImgLySettingsConfig.configVideoList(settingsList, listVideoPathSelected)
            ImgLySettingsConfig.configAudio(
                settingsList,
                viewModel.listStorageMusic,
                viewModel.listRemoteMusic,
                this
            )
            ImgLySettingsConfig.configTracker(settingsList)

            // Restore the editor state saved for this project, if any.
            projectVideo?.let {
                // The file name is the project name plus ".vesdk". This matches the file written
                // in onActivityResult, so reopening a project restores its last editor state. If
                // reading fails, the error is printed and the editor opens with the freshly built
                // settings.
                val jsonFile = File(getExternalFilesDir(null), it.name + ".vesdk")
                if (jsonFile.exists()) {
                    val reader = IMGLYFileReader(settingsList)
                    try {
                        reader.readJson(jsonFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }


            runOnUiThread {
                VideoEditorBuilder(this)
                    .setSettingsList(settingsList)
                    .startActivityForResult(this, VESDK_RESULT)
                // The settings list is released once it has been handed to the builder and the
                // editor activity has been started.
                settingsList.release()
            }

            FirebaseAnalyticsUtils.logEvent("screen_view_edit")

        }
    }

    /**
     * A successful pick with at least one path replaces listVideoPathSelected and starts the
     * editor with a null project, so no old record is deleted after export. Any RESULT_OK, even
     * with an empty list, also preloads the create interstitial.
     */
    private val startForSelectVideoResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val tempList =
                    data?.getStringArrayListExtra("INTENT_EXTRA_SELECTED_VIDEO") ?: ArrayList()
                if (tempList.isNotEmpty()) {
                    listVideoPathSelected.apply {
                        clear()
                        addAll(tempList)
                    }
                    startEditorScreen(null)
                }
                AdsLoader.loadInterCreate(this)
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data returns at once, before either branch below runs.
        if (data == null) {
            return
        }
        Log.d("jdoe", "onActivityResult: $requestCode")
        // A successful editor result removes the previous record of an edited project. It then
        // saves a new project from the input paths and the output URI, and reloads both storage
        // videos and projects. A null result URI means nothing is saved, so no save interstitial
        // or state file follows.
        if (resultCode == RESULT_OK && requestCode == VESDK_RESULT) {
            FirebaseAnalyticsUtils.logEvent("export_done")
            val resultManager = EditorSDKResult(data)
            Log.d("jdoe", "onActivityResult currentProject = : $currentProject")
            currentProject?.let {
                MyDatabase.getInstance(this).projectVideoDAO().deleteProjectVideo(it.id)
            }
            val outputUri = resultManager.resultUri
            var videoSaved: ProjectVideo? = null
            if (outputUri != null) {
                videoSaved = StorageDataSource.saveProjectToDatabase(
                    this,
                    listVideoPathSelected,
                    outputUri
                )
            }
            viewModel.loadAllVideoFolderOfStorage(this)
            viewModel.loadAllProjectVideo(this)
            if (videoSaved != null) {
                showInterSave(videoSaved.outputPath)
                // The editor's returned settings are written as JSON to "<saved name>.vesdk",
                // replacing any older file with the same name. If the write fails it is only
                // logged, and the saved project stays in the database.
                val settingsList = resultManager.settingsList
                val jsonFile = File(getExternalFilesDir(null), videoSaved.name + ".vesdk")
                val writer = IMGLYFileWriter(settingsList)
                try {
                    if (jsonFile.exists()) {
                        jsonFile.delete()
                    }
                    jsonFile.createNewFile()
                    writer.writeJson(jsonFile)
                    Log.d("jdoe", "json written")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.d("jdoe", "error on write json")
                }

                settingsList.release()
            }
            viewBinding.layoutLoading.visibility=View.GONE
        } else  if(resultCode == RESULT_CANCELED && requestCode == VESDK_RESULT){

            // When the editor is cancelled, the tap-file interstitial is preloaded and the overlay
            // is hidden. Nothing is saved and no project record is changed.
            AdsLoader.loadInterTapFile(this)
            viewBinding.layoutLoading.visibility=View.GONE
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request made in onCreate and in the permission dialog. Once the
        // permission is granted, the purchase sheet is shown only once, the first time, using a
        // SharedPreferences flag. A denial brings up the dialog below.
        if (requestCode == 1) {
            if (checkReadWritePermission()) {
                viewModel.loadAllMusicOfStorage(this)
                viewModel.loadAllVideoFolderOfStorage(this)
                if (!SharedPreferencesUtils.isShowPurchaseFromOpenApp()) {
                    showBottomSheetPurchase()
                    SharedPreferencesUtils.setShowPurchaseFromOpenApp()
                }
            } else {
                showPermissionAlertDialog()
            }
        }
    }

    private fun showPermissionAlertDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        val dialog = builder.create()
        dialog.setTitle(getString(R.string.grant_permission))
        // The dialog cannot be cancelled. Its one button both asks for the permissions again and
        // opens this app's system settings page. disableAppResume is called before leaving for
        // Settings.
        dialog.setCancelable(false)
        dialog.setMessage(getString(R.string.please_grant_all))
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.go_to_settings)
        ) { _, _ ->
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
            AppOpenManager.getInstance().disableAppResume()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            startActivity(intent)
        }
        permissionAlertDialog = dialog
        dialog.show()
    }

    private fun showInterCreate() {

        // The gallery opens directly when the create interstitial is missing or not ready, when
        // remote config turns it off, or when the user has purchased. Otherwise the ad is shown
        // first, and both closing it and failing to show it continue to the gallery.
        if (App.getInstance().adsCommon?.interCreate == null || !App.getInstance().adsCommon?.interCreate!!.isReady() || !RemoteUtils.isShowAdsInterCreate || AppPurchase.getInstance().isPurchased) {
            selectVideoFromGallery()
        } else {
            AperoAd.getInstance().forceShowInterstitial(
                this,
                App.getInstance().adsCommon?.interCreate,
                object : AperoAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        selectVideoFromGallery()
                    }


                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.logEvent("click_ads_inter_create")
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        selectVideoFromGallery()
                    }
                },
                true
            )
        }
    }

    private fun selectVideoFromGallery() {
        val intent = Intent(this, SelectVideoActivity::class.java)
        startForSelectVideoResult.launch(intent)
        // While the user picks videos, the save interstitial is preloaded for the export that may
        // follow.
        AdsLoader.loadInterSave(this)
    }

    private fun showInterSave(path: String) {
        // Uses the same gating as showInterCreate, but with the save interstitial and its remote
        // flag. Every path ends in ExportDoneActivity with the exported file path.
        if (App.getInstance().adsCommon?.interSave == null || !App.getInstance().adsCommon?.interSave!!.isReady() || !RemoteUtils.isShowAdsInterSave || AppPurchase.getInstance().isPurchased) {
            startExportDoneActivity(path)
        } else {
            AperoAd.getInstance().forceShowInterstitial(
                this,
                App.getInstance().adsCommon?.interSave,
                object : AperoAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        startExportDoneActivity(path)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.logEvent("click_ads_inter_save")
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        startExportDoneActivity(path)
                    }
                },
                true
            )
        }
    }

    private fun startExportDoneActivity(path: String) {
        val intent = Intent(this, ExportDoneActivity::class.java)
        intent.putExtra("INTENT_EXTRA_VIDEO_PATH", path)
        startForExportDoneResult.launch(intent)
    }

    private fun loadAndShowNativeHome() {
        // The native ad is loaded only when there is a network connection, remote config allows
        // it, and the user has not purchased. It is then filled into flNativeHome, with the
        // shimmer container used while it loads.
        if (Constants.haveNetworkConnection(this) && RemoteUtils.isShowAdsNativeHome && !AppPurchase.getInstance()
                .isPurchased
        ) {
            viewBinding.flNativeHome.visibility = View.VISIBLE
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.layout_native_home,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        AperoAd.getInstance().populateNativeAdView(
                            this@HomeActivity,
                            nativeAd,
                            viewBinding.flNativeHome,
                            viewBinding.layoutNativeHomeShimmer.shimmerContainerNativeHome
                        )
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.logEvent("click_ads_native_home")
                    }
                }
            )
        } else {
            // When no ad is shown, the frame is emptied and hidden. The project list is given full
            // width and wrap-content height, placed below the frame with a top margin of 16 raw
            // pixels, not dp.
            viewBinding.flNativeHome.removeAllViews()
            viewBinding.flNativeHome.visibility = View.GONE
            val constraintLayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            constraintLayoutParams.topToBottom = viewBinding.flNativeHome.id
            constraintLayoutParams.topMargin = 16
            viewBinding.rvProject.layoutParams = constraintLayoutParams
        }
    }

    /**
     * When ExportDoneActivity returns RESULT_OK, the editor reopens with the project at index 0 of
     * the adapter's current list.
     */
    private val startForExportDoneResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                startEditorScreen(projectVideoAdapter.listVideoOfProject[0])
            }
        }

    companion object {
        /**
         * The request code used to launch the editor and matched in onActivityResult.
         */
        const val VESDK_RESULT: Int = 1
    }
}
