/*
 * Robolectric tests that drive HomeActivity through the full create path: open the picker, pick
 * both clips, start the editor, hand back an exported result, save the project in Room and open
 * ExportDone. setUp fills the shared fields; clips holds the absolute paths in the order the
 * videos were added, and home is the started activity. create() must run before export(), because
 * editorSettings() only peeks at the editor intent, which leaves it queued for export()'s
 * Host.startNext. Activity results are passed to Home by hand with receiveResult.
 */
package com.velririo.vestudio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.model.ProjectVideo
import com.velririo.vestudio.ui.activities.ExportDoneActivity
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SelectVideoActivity
import com.velririo.vestudio.utils.FirebaseEventTracker
import com.velririo.vestudio.utils.SharedPreferencesUtils
import com.velririo.vestudio.utils.`$FirebaseEventTracker_EventAccessor`
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings
import ly.img.android.pesdk.backend.model.state.WatermarkSettings
import ly.img.android.pesdk.ui.activity.VideoEditorActivity
import ly.img.android.pesdk.ui.model.state.UiConfigAudio
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.FolderItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home, the picker and the editor stand-in, as the user meets them. */
@RunWith(RobolectricTestRunner::class)
class EditorJobsTest {
    /**
     * Home started in setUp; every helper reads its started intents and its views.
     */
    private lateinit var home: HomeActivity
    /**
     * Absolute paths of the two added clips, beach first, which is the order the tests expect the
     * editor to receive them in.
     */
    private lateinit var clips: List<String>

    @Before
    fun setUp() {
        Host.device()
        Host.grantStorage()
        // The music catalogue was fetched today, so Home uses its (empty) cache: no network.
        SharedPreferencesUtils.setLastTimeCacheRemoteMusics(System.currentTimeMillis())
        // Each clip is added through Host and kept as the path built from the same
        // external-storage root, so it can be compared with URI paths later.
        clips = listOf("DCIM/Camera/beach.mp4", "DCIM/Camera/party.mp4").map {
            Host.addVideo(it, 12000)
            File(android.os.Environment.getExternalStorageDirectory(), it).path
        }
        home = Host.start(HomeActivity::class.java)
        // The picker lists Host.app.listVideoFolder, so create() would find no rows until Home has
        // filled it.
        Host.waitFor { Host.app.listVideoFolder.isNotEmpty() }
    }

    @After
    fun tearDown() = Host.reset()

    /**
     * Idles so the list can lay out, then maps each adapter position to its bound view; the !!
     * fails if any row has no view holder, for example if it is off screen.
     */
    private fun rows(list: RecyclerView): List<View> {
        Host.idle(100)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Waits for Home to start the editor; returns the settings list the editor receives. */
    private fun editorSettings(): VideoEditorSettingsList {
        Host.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // EditorSDKResult reads the settings list back from the editor intent's extras.
        return EditorSDKResult(shadowOf(home).peekNextStartedActivity()).settingsList
    }

    /** Create -> pick both clips (beach, then party; Recent lists newest first) -> Apply. */
    private fun create(): VideoEditorSettingsList {
        home.findViewById<View>(R.id.tvCreate).performClick()
        val picker = Host.startNext(home) as SelectVideoActivity
        val videos = rows(picker.findViewById(R.id.rvVideoList))
        // Recent is newest first, so videos[1] is beach and it is clicked first; the pick order
        // then matches clips.
        videos[1].performClick()
        videos[0].performClick()
        picker.findViewById<View>(R.id.tvApply).performClick()
        // The picker's result code and intent are forwarded to Home, which then starts the editor.
        shadowOf(home).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return editorSettings()
    }

    /** Lets the editor stand-in export and hands its result back to Home. */
    private fun export(): Activity {
        // Takes the editor intent left queued by create() and starts it as an activity.
        val editor = Host.startNext(home)
        assertTrue(editor is VideoEditorActivity)
        shadowOf(home).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // The newest saved project comes first from the DAO; waiting until its name tops the
        // project list makes sure Home has finished saving before ExportDone is taken.
        val newest = MyDatabase.getInstance(home).projectVideoDAO().allProjectVideo.first().name
        Host.waitFor { rows(home.findViewById(R.id.rvProject)).first().findViewById<TextView>(R.id.tvVideoName)?.text == newest }
        return Host.startNext(home)
    }

    /**
     * Maps each composition video to its URI path so it can be compared with clips.
     */
    private fun clipsOf(settings: VideoEditorSettingsList) =
        settings.getSettingsModel(VideoCompositionSettings::class.java).videos.map { it.uri.path }

    @Test
    fun createOpensTheEditorWithTheClipsAndTheAppsConfig() {
        val settings = create()
        assertEquals(clips, clipsOf(settings))
        // Index 1 of the filter list must be the "Cine" folder; all of its 36 items have to
        // resolve to assets registered in the config.
        val cine = settings.getSettingsModel(UiConfigFilter::class.java).filterList[1] as FolderItem
        assertEquals("Cine", cine.name)
        assertEquals(36, cine.items.size)
        assertTrue(cine.items.all { settings.config.getAsset(it.id) != null })
        assertNotNull(settings.getSettingsModel(WatermarkSettings::class.java).image)
        // The last audio track list is "Trending", and 5 of its entries must resolve to registered
        // assets.
        val trending = settings.getSettingsModel(UiConfigAudio::class.java).audioTrackLists.last()
        assertEquals("Trending", trending.title)
        assertEquals(5, trending.musicList.count { settings.config.getAsset(it.id) != null })
        assertTrue(settings.eventTracker is FirebaseEventTracker)
        // Home keeps its loading view up while the editor is open.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layoutLoading).visibility)
    }

    @Test
    fun exportSavesTheProjectAndOpensExportDone() {
        val dao = MyDatabase.getInstance(home).projectVideoDAO()
        // A project saved beforehand, so the new export must appear as a row above it.
        dao.insertNewProjectVideo(ProjectVideo("old.mp4", arrayListOf(clips[0]), "00:12", "1 B", clips[0]))
        create()
        val done = export()
        val project = dao.allProjectVideo.first()
        // Rows are newest first: the export's row, then "old.mp4".
        val (row, oldRow) = rows(home.findViewById(R.id.rvProject))
        assertEquals("old.mp4", oldRow.findViewById<TextView>(R.id.tvVideoName).text)
        assertEquals(project.name, row.findViewById<TextView>(R.id.tvVideoName).text)
        assertTrue(project.name.endsWith(".mp4"))
        assertEquals(clips, project.inputPaths)
        // The size part of the row is the output file's length in bytes followed by " B".
        assertEquals("00:12 / ${File(project.outputPath).length()} B", row.findViewById<TextView>(R.id.tvDurationSize).text)
        assertTrue(done is ExportDoneActivity)
        assertEquals(project.outputPath, done.intent.getStringExtra("INTENT_EXTRA_VIDEO_PATH"))
        // The editor state is saved as <project name>.vesdk in the app's external files directory,
        // which is what lets a project be reopened.
        assertTrue(File(home.getExternalFilesDir(null), project.name + ".vesdk").exists())
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutLoading).visibility)
    }

    @Test
    fun aCancelledEditorHidesTheLoadingViewAndChangesNothing() {
        create()
        // Consumes the queued editor intent, so the null check at the end means Home started
        // nothing after the cancel.
        val editor = shadowOf(home).nextStartedActivity
        // A cancelled result carries an empty intent.
        shadowOf(home).receiveResult(editor, Activity.RESULT_CANCELED, Intent())
        Host.idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.layoutLoading).visibility)
        assertEquals(0, MyDatabase.getInstance(home).projectVideoDAO().countProjectVideo)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun tappingAProjectReopensItWithItsSavedState() {
        // The editor's user picks a Cine filter before the export.
        val chosen = create()
        // The filter set on the received settings list is expected to come back when the project
        // is reopened.
        chosen.getSettingsModel(FilterSettings::class.java).filter = chosen.config.getAsset("filter_cine_warm")
        export()
        rows(home.findViewById(R.id.rvProject)).first().performClick()
        val settings = editorSettings()
        assertEquals(clips, clipsOf(settings))
        assertEquals("filter_cine_warm", settings.getSettingsModel(FilterSettings::class.java).filter.id)
        // Its new export replaces the project's row.
        val dao = MyDatabase.getInstance(home).projectVideoDAO()
        // Exactly one project exists before the second export.
        val old = dao.allProjectVideo.single()
        export()
        // A new id, with still only one row, means the old row was removed and a new one inserted,
        // not updated in place.
        assertNotEquals(old.id, dao.allProjectVideo.single().id)
    }

    @Test
    fun aProjectWhoseClipIsGoneIsRemoved() {
        create()
        export()
        // Deleting one input clip makes the project unopenable.
        File(clips[1]).delete()
        rows(home.findViewById(R.id.rvProject)).first().performClick()
        assertEquals(home.getString(R.string.video_does_not_exist), ShadowToast.getTextOfLatestToast())
        assertEquals(0, MyDatabase.getInstance(home).projectVideoDAO().countProjectVideo)
        // With no projects left, the list shows a single placeholder row that has no name view.
        assertTrue(rows(home.findViewById(R.id.rvProject)).single().findViewById<View>(R.id.tvVideoName) == null)
    }

    @Test
    fun backOnExportDoneReopensTheNewestProject() {
        create()
        val done = export()
        done.findViewById<View>(R.id.ivBack).performClick()
        // ExportDone's result tells Home to reopen the newest project in the editor.
        shadowOf(home).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        assertEquals(clips, clipsOf(editorSettings()))
    }

    @Test
    fun editorAnalyticsLogAcceptedToolsOnly() {
        val settings = create()
        // The accessor binds the tracker to the settings list's events; until it is added,
        // dispatched events reach no tracker.
        val accessor = `$FirebaseEventTracker_EventAccessor`()
        settings.bindEventSet(accessor)
        accessor.add(settings.eventTracker)
        val menu = settings.getSettingsModel(UiStateMenu::class.java)
        menu.currentTool = "FilterToolPanel"
        settings.dispatchEvent("UiStateMenu.ENTER_TOOL")
        settings.getSettingsModel(FilterSettings::class.java).filter = settings.config.getAsset("filter_cine_warm")
        settings.dispatchEvent("FilterSettings.FILTER")
        settings.dispatchEvent("UiStateMenu.ACCEPT_AND_LEAVE")
        menu.currentTool = "AdjustmentToolPanel"
        settings.dispatchEvent("UiStateMenu.ENTER_TOOL")
        val adjust = settings.getSettingsModel(ColorAdjustmentSettings::class.java)
        adjust.brightness = 0.3f
        settings.dispatchEvent("ColorAdjustmentSettings.BRIGHTNESS")
        adjust.contrast = -0.2f
        settings.dispatchEvent("ColorAdjustmentSettings.CONTRAST")
        settings.dispatchEvent("UiStateMenu.CANCEL_CLICKED")
        val events = Host.loggedEvents()
        // Entering a tool logs its click at once, and an accepted filter logs the filter's id.
        assertTrue(events.containsAll(listOf("edit_click_filter", "filter_cine_warm", "edit_click_adjust")))
        // The adjustment tool was left with CANCEL_CLICKED, so its brightness and contrast changes
        // must log nothing.
        assertFalse(events.any { it.startsWith("adjust_") })
    }
}
