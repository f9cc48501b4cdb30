/*
 * Builds and tailors the img.ly video editor settings the app hands to the editor. buildConfig
 * creates a fresh VideoEditorSettingsList with the stock filter, font, frame, overlay and sticker
 * packs and gallery export. The config* methods then change that same list in place: they add a
 * watermark, input clips, audio tracks, custom LUT filters and an event tracker. configFilter
 * inserts into the filter list that buildConfig assigns, so it belongs after buildConfig on the
 * same list. releaseGLRender is separate teardown for the SDK's shared render thread and
 * background encoding.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.Environment

import com.velririo.vestudio.R
import com.velririo.vestudio.model.MusicModel

import java.io.File

import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic
import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.assets.frame.basic.FramePackBasic
import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic
import ly.img.android.pesdk.assets.sticker.animated.StickerPackAnimated
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes
import ly.img.android.pesdk.backend.decoder.AudioSource
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.model.VideoPart
import ly.img.android.pesdk.backend.model.config.AudioTrackAsset
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings
import ly.img.android.pesdk.backend.model.state.WatermarkSettings
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import ly.img.android.pesdk.ui.model.state.UiConfigAudio
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.AudioTrackCategoryItem
import ly.img.android.pesdk.ui.panels.item.AudioTrackItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Stateless singleton: every method works only on its arguments, app resources and SDK-wide
 * objects, so calls from different screens share no fields here.
 */
object ImgLySettingsConfig {

    /**
     * Teardown that flushes the installed HTTP response cache to storage and releases the SDK's
     * shared GL render thread and background encoder. The render thread is interrupted before its
     * memory is freed and its GL object list is cleared.
     */
    fun releaseGLRender() {
        // HttpResponseCache.getInstalled() returns null when no cache was installed, and the safe
        // call then skips the flush.
        HttpResponseCache.getInstalled()?.flush()
        ThreadUtils.glRender.interrupt()
        ThreadUtils.glRender.freeMemory()
        ThreadUtils.glRender.glObjectsList.clear()
        RoxSaveOperation.releaseBackgroundEncoding()
    }

    /**
     * Returns a new settings list on each call, so edits made by the config* methods on one list
     * do not reach lists built later.
     */
    fun buildConfig(): VideoEditorSettingsList {
        return VideoEditorSettingsList(true).apply {
            getSettingsModel(UiConfigFilter::class.java).apply {
                // This filterList is the list configFilter later inserts its Cine folder into at
                // index 1.
                filterList = FilterPackBasic.getFilterPack()
            }
            getSettingsModel(UiConfigText::class.java).apply {
                fontList = FontPackBasic.getFontPack()
            }
            getSettingsModel(UiConfigFrame::class.java).apply {
                // The frame setting takes an array of packs, so the single basic frame pack is
                // wrapped in a one-element array.
                frameList = arrayOf(FramePackBasic.getFramePack())
            }
            getSettingsModel(UiConfigOverlay::class.java).apply {
                overlayList = OverlayPackBasic.getOverlayPack()
            }
            getSettingsModel(UiConfigSticker::class.java).apply {
                // The personal "add sticker" item comes first, then the emoticon, shape and
                // animated categories, in the order written here.
                stickerLists = arrayOf(
                    PersonalStickerAddItem(),
                    StickerPackEmoticons.getStickerCategory(),
                    StickerPackShapes.getStickerCategory(),
                    StickerPackAnimated.getStickerCategory(),
                )
            }
            getSettingsModel(VideoEditorSaveSettings::class.java).apply {
                // Environment.DIRECTORY_DCIM is the standard "DCIM" folder name, so exports go to
                // the gallery under "DCIM/VE Studio".
                setOutputToGallery(Environment.DIRECTORY_DCIM + "/VE Studio")
                // EXPORT_ALWAYS makes the save step produce a file even when no edit was applied.
                outputMode = OutputMode.EXPORT_ALWAYS
            }
        }
    }

    /**
     * The watermark is set only when isPurchase is false. For a purchase the WatermarkSettings
     * model is left as it is, so this method never clears a watermark that was set earlier on the
     * same list.
     */
    fun configWatermark(settingsList: VideoEditorSettingsList, isPurchase: Boolean) {
        if (!isPurchase) {
            settingsList.getSettingsModel(WatermarkSettings::class.java).apply {
                // The watermark image comes from the app's drawable resources and is drawn at size
                // 0.3 with inset 0.05, anchored bottom right.
                image = ImageSource.create(R.drawable.ic_watermark)
                size = 0.3f
                inset = 0.05f
                alignment = WatermarkSettings.Alignment.BOTTOM_RIGHT
            }
        }
    }

    /**
     * Each path becomes a file Uri wrapped in a VideoPart and is added to the composition in the
     * order of inputPaths. An empty list adds nothing, and paths are not checked for existence
     * here.
     */
    fun configVideoList(settingsList: VideoEditorSettingsList, inputPaths: List<String>) {
        settingsList.getSettingsModel(VideoCompositionSettings::class.java).apply {
            inputPaths.forEach {
                addCompositionPart(VideoPart(Uri.fromFile(File(it))))
            }
        }
    }

    /**
     * Registers five bundled tracks and the downloaded remote tracks as audio assets. It then
     * builds the audio browser as one category per remote categoryId, followed by a "Trending"
     * category that holds the five bundled tracks. Assets are added before the UI lists are set
     * because each AudioTrackItem refers to its asset only by id.
     */
    fun configAudio(
        settingsList: VideoEditorSettingsList,
        localMusics: List<MusicModel>,
        remoteMusics: List<MusicModel>,
        context: Context
    ) {
        val audioAssetList = ArrayList<AudioTrackCategoryItem>()
        // Downloaded tracks are looked up in the app-private files directory, in the MusicFolder
        // subfolder.
        val folderPath = "${context.filesDir}/MusicFolder"
        val musicLocalFolder = File(folderPath)
        // Groups matching remote tracks by categoryId; each list keeps the tracks in the order the
        // set iteration met them.
        val musicMap = HashMap<Long, ArrayList<MusicModel>>()
        // The HashSet drops remote entries that MusicModel's equals/hashCode treat as equal. Its
        // iteration order is unspecified, so the order of categories and of tracks within them may
        // vary between runs.
        val allMusic = HashSet(remoteMusics)
        // The five bundled tracks are loaded from raw resources under fixed ids. The same five ids
        // are excluded from the remote loop below and listed in the Trending category.
        settingsList.config.addAsset(
            AudioTrackAsset(
                "5622",
                uri = AudioSource.create(R.raw.track1),
                title = "Beautiful Boom Bap",
                artist = "Music Unlimited"
            ),
            AudioTrackAsset(
                "5615",
                uri = AudioSource.create(R.raw.track2),
                title = "For Food",
                artist = "ComaStudio"
            ),
            AudioTrackAsset(
                "5637",
                uri = AudioSource.create(R.raw.track3),
                title = "Jazz Happy",
                artist = "Music For Videos"
            ),
            AudioTrackAsset(
                "5631",
                uri = AudioSource.create(R.raw.track4),
                title = "Jazzy Abstract Beat",
                artist = "Coma-Media"
            ),
            AudioTrackAsset(
                "5661",
                uri = AudioSource.create(R.raw.track5),
                title = "Uplifting",
                artist = "Music Unlimited"
            )
        )

        allMusic.forEach {
            // A remote entry whose id string matches a bundled id is skipped, so no second asset
            // is registered under that id. For example, id 5622 becomes "5622" and is skipped,
            // while id 9000 goes on to the file check.
            if (!setOf("5661", "5631", "5637", "5615", "5622").contains(it.id.toString())) {
                // The file name is built from the title, not the id: a track titled "Sunset" is
                // looked for at <filesDir>/MusicFolder/Sunset.mp3.
                val musicPath = "$musicLocalFolder/${it.title}.mp3"
                val musicFile = File(musicPath)
                // A track with no file on disk gets neither an asset nor a category entry, so only
                // tracks already downloaded appear in the editor.
                if (musicFile.exists()) {
                    settingsList.config.addAsset(
                        AudioTrackAsset(
                            it.id.toString(),
                            uri = AudioSource.create(Uri.fromFile(musicFile)),
                            title = it.title,
                            artist = it.artist
                        )
                    )
                    // The first track of a category creates that category's list; later tracks of
                    // the same categoryId are appended to it.
                    if (!musicMap.containsKey(it.categoryId)) {
                        val musics = ArrayList<MusicModel>()
                        musics.add(it)
                        musicMap[it.categoryId] = musics
                    } else {
                        musicMap[it.categoryId]?.add(it)
                    }
                }
            }
        }

        // One category item per map key: its id is the categoryId as text and its title is the
        // categoryName of the first track in the group. Each group list has at least one element,
        // so index 0 is always present.
        musicMap.entries.forEach {
            val musicItems = ArrayList<AudioTrackItem>()
            it.value.forEach { musicItem ->
                musicItems.add(AudioTrackItem(musicItem.id.toString()))
            }
            audioAssetList.add(
                AudioTrackCategoryItem(
                    id = it.key.toString(),
                    title = it.value[0].categoryName,
                    musicList = musicItems
                )
            )
        }

        // Trending is appended after all remote categories, under id "0", and holds the five
        // bundled ids in this order.
        audioAssetList.add(
            AudioTrackCategoryItem(
                id = "0",
                title = "Trending",
                musicList = arrayOf(
                    AudioTrackItem("5661"),
                    AudioTrackItem("5631"),
                    AudioTrackItem("5637"),
                    AudioTrackItem("5615"),
                    AudioTrackItem("5622"),
                )
            )
        )

        // Trending was added just above, so the list holds at least one category at this point,
        // and the UI audio list is replaced with it.
        if (audioAssetList.isNotEmpty()) {
            settingsList.getSettingsModel(UiConfigAudio::class.java).apply {
                audioTrackLists = audioAssetList
            }
        }
    }

    /**
     * Registers 36 lookup-table color filters from drawable resources, each described by an 8 by 8
     * tile grid and the size value 512. It then shows them in the UI as a "Cine" folder placed in
     * the existing filter list.
     */
    fun configFilter(settingsList: VideoEditorSettingsList) {
        settingsList.config.addAsset(
            LutColorFilterAsset(
                "filter_arabica",
                ImageSource.create(R.drawable.filter_arabica),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_azrael",
                ImageSource.create(R.drawable.filter_azrael),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_blue_space",
                ImageSource.create(R.drawable.filter_blue_space),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_bourbon",
                ImageSource.create(R.drawable.filter_bourbon),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_byers",
                ImageSource.create(R.drawable.filter_byers),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_chemical",
                ImageSource.create(R.drawable.filter_chemical),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_basic",
                ImageSource.create(R.drawable.filter_cine_basic),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_bright",
                ImageSource.create(R.drawable.filter_cine_bright),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_cold",
                ImageSource.create(R.drawable.filter_cine_cold),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_drama",
                ImageSource.create(R.drawable.filter_cine_drama),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_vibrant",
                ImageSource.create(R.drawable.filter_cine_vibrant),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cine_warm",
                ImageSource.create(R.drawable.filter_cine_warm),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_cinematic",
                ImageSource.create(R.drawable.filter_cinematic),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_clayton",
                ImageSource.create(R.drawable.filter_clayton),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_clean_raw",
                ImageSource.create(R.drawable.filter_clean_raw),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_colorful",
                ImageSource.create(R.drawable.filter_colorful),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_dark_clip",
                ImageSource.create(R.drawable.filter_dark_clip),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_deep_ocean",
                ImageSource.create(R.drawable.filter_deep_ocean),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_django",
                ImageSource.create(R.drawable.filter_django),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_faded",
                ImageSource.create(R.drawable.filter_faded),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_faded_blue",
                ImageSource.create(R.drawable.filter_faded_blue),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_fusion",
                ImageSource.create(R.drawable.filter_fusion),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_hyla",
                ImageSource.create(R.drawable.filter_hyla),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_korben",
                ImageSource.create(R.drawable.filter_korben),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_landscape",
                ImageSource.create(R.drawable.filter_landscape),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_lenox",
                ImageSource.create(R.drawable.filter_lenox),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_lucky",
                ImageSource.create(R.drawable.filter_lucky),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_mckinnon",
                ImageSource.create(R.drawable.filter_mckinnon),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_nature_colors",
                ImageSource.create(R.drawable.filter_nature_colors),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_saturation",
                ImageSource.create(R.drawable.filter_saturation),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_sea_green",
                ImageSource.create(R.drawable.filter_sea_green),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_sunrise",
                ImageSource.create(R.drawable.filter_sunrise),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_teel_orange",
                ImageSource.create(R.drawable.filter_teel_orange),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_tropic_tone",
                ImageSource.create(R.drawable.filter_tropic_tone),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_vintage_mood",
                ImageSource.create(R.drawable.filter_vintage_mood),
                8, 8, 512
            ),
            LutColorFilterAsset(
                "filter_warm_tints",
                ImageSource.create(R.drawable.filter_warm_tints),
                8, 8, 512
            ),
        )

        // filterList.add(1, …) inserts at index 1, after the first existing entry. The list built
        // by buildConfig must already hold at least one item, or the index is out of range. Each
        // call inserts another folder.
        settingsList.getSettingsModel(UiConfigFilter::class.java).apply {
            filterList.add(
                1, FolderItem(
                    "imgly_filter_category_custom_cine",
                    "Cine",
                    ImageSource.create(R.drawable.folder_filter_custom_cine),
                    DataSourceIdItemList<AbstractIdItem>().apply {
                        // Each FilterItem id must equal one of the LutColorFilterAsset ids
                        // registered above, since the item names its asset only by id. The second
                        // argument is the label shown in the folder.
                        add(FilterItem("filter_arabica", "Arabica"))
                        add(FilterItem("filter_azrael", "Azrael"))
                        add(FilterItem("filter_blue_space", "Blue Space"))
                        add(FilterItem("filter_bourbon", "Bourbon"))
                        add(FilterItem("filter_byers", "Byers"))
                        add(FilterItem("filter_chemical", "Chemical"))
                        add(FilterItem("filter_cine_basic", "Cine Basic"))
                        add(FilterItem("filter_cine_bright", "Cine Bright"))
                        add(FilterItem("filter_cine_cold", "Cine Cold"))
                        add(FilterItem("filter_cine_drama", "Cine Drama"))
                        add(FilterItem("filter_cine_vibrant", "Cine Vibrant"))
                        add(FilterItem("filter_cine_warm", "Cine Warm"))
                        add(FilterItem("filter_cinematic", "Cinematic"))
                        add(FilterItem("filter_clayton", "Clayton"))
                        add(FilterItem("filter_clean_raw", "Clean Raw"))
                        add(FilterItem("filter_colorful", "Colorful"))
                        add(FilterItem("filter_dark_clip", "Dark Clip"))
                        add(FilterItem("filter_deep_ocean", "Deep Ocean"))
                        add(FilterItem("filter_django", "Django"))
                        add(FilterItem("filter_faded", "Faded"))
                        add(FilterItem("filter_faded_blue", "Faded Blue"))
                        add(FilterItem("filter_fusion", "Fusion"))
                        add(FilterItem("filter_hyla", "Hyla"))
                        add(FilterItem("filter_korben", "Korben"))
                        add(FilterItem("filter_landscape", "Landscape"))
                        add(FilterItem("filter_lenox", "Lenox"))
                        add(FilterItem("filter_lucky", "Lucky"))
                        add(FilterItem("filter_mckinnon", "Mckinnon"))
                        add(FilterItem("filter_nature_colors", "Nature Colors"))
                        add(FilterItem("filter_saturation", "Saturation"))
                        add(FilterItem("filter_sea_green", "Sea Green"))
                        add(FilterItem("filter_sunrise", "Sunrise"))
                        add(FilterItem("filter_teel_orange", "Teel Orange"))
                        add(FilterItem("filter_tropic_tone", "Tropic Tone"))
                        add(FilterItem("filter_vintage_mood", "Vintage Mood"))
                        add(FilterItem("filter_warm_tints", "Warm Tints"))
                    }
                )
            )
        }
    }

    /**
     * Replaces the list's event tracker with a new FirebaseEventTracker each time it is called.
     */
    fun configTracker(settingsList: VideoEditorSettingsList) {
        settingsList.eventTracker = FirebaseEventTracker()
    }
}
