/*
 * Robolectric tests, on a fixed w360dp-h800dp screen, for Home's project list, its permission
 * dialogs, delete and share, ExportDone, the video player, the project adapter, and the duration
 * and size formatters. saveProject writes a 2048-byte video under DCIM/VE Studio (unless told not
 * to) and inserts its row, so Home lists it on start. rows() waits for the list to have items and
 * returns the bound view of each position. Started intents are consumed one by one with
 * nextStartedActivity, so each check reads the next intent in order.
 */
package com.velririo.vestudio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.model.ProjectVideo
import com.velririo.vestudio.ui.activities.ExportDoneActivity
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.VideoPlayerActivity
import com.velririo.vestudio.ui.adapters.ProjectVideoAdapter
import com.velririo.vestudio.utils.Constants
import com.velririo.vestudio.utils.SharedPreferencesUtils
import com.velririo.vestudio.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The project list, delete and share, export-done and the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeJobsTest {
    @Before
    fun setUp() {
        Host.device()
        // The music catalogue was fetched today: Home uses its cache and asks no server.
        SharedPreferencesUtils.setLastTimeCacheRemoteMusics(System.currentTimeMillis())
    }

    @After
    fun tearDown() = Host.reset()

    /** An exported video on the device and its saved project. */
    private fun saveProject(name: String, withFile: Boolean = true): ProjectVideo {
        // The output path is under external storage, and the share test expects the FileProvider
        // URI built from it.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/VE Studio/$name.mp4")
        if (withFile) {
            file.parentFile!!.mkdirs()
            file.writeBytes(ByteArray(2048))
        }
        // Arguments are name, input paths, duration text, size text and output path.
        val project = ProjectVideo(name, arrayListOf("/clips/$name.mp4"), "00:12", "2 KB", file.path)
        // The DAO returns the new row's id, which is kept so the tests can match projects later.
        project.id = MyDatabase.getInstance(Host.app).projectVideoDAO().insertNewProjectVideo(project)
        return project
    }

    private fun rows(home: Activity): List<View> {
        // Waits until Home has loaded projects, because an empty list still shows its placeholder
        // row only after loading.
        Host.waitFor { home.findViewById<RecyclerView>(R.id.rvProject).adapter!!.itemCount > 0 }
        Host.idle(100)
        val list = home.findViewById<RecyclerView>(R.id.rvProject)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Null when the row has no such view, as the placeholder row does.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun homeListsSavedProjectsNewestFirstAndAsksForStorage() {
        listOf("first", "second", "third").forEach { saveProject(it) }
        Host.addVideo("DCIM/Camera/beach.mp4", 12000)
        val home = Host.start(HomeActivity::class.java)
        val rows = rows(home)
        // The newest insert comes first, so the order is the reverse of saving.
        assertEquals(listOf("third", "second", "first"), rows.map { text(it, R.id.tvVideoName) })
        // The row joins duration and size as "duration / size".
        assertEquals("00:12 / 2 KB", text(rows[0], R.id.tvDurationSize))
        assertTrue(rows[0].findViewById<View>(R.id.ivThumbnail) is ImageView)

        val asked = shadowOf(home).lastRequestedPermission
        // Home asks for storage with request code 1.
        assertEquals(1, asked.requestCode)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        // Denying both permissions must show the go-to-settings AlertDialog.
        home.onRequestPermissionsResult(1, asked.requestedPermissions, denied)
        val settingsDialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(settingsDialog.isShowing)
        assertEquals(home.getString(R.string.please_grant_all),
            settingsDialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(home.getString(R.string.go_to_settings),
            settingsDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        settingsDialog.dismiss()

        Host.grantStorage()
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        // The first grant shows the purchase sheet and loads the video folders, with Recent first.
        home.onRequestPermissionsResult(1, asked.requestedPermissions, granted)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing && sheet.findViewById<View>(R.id.btnPurchase) != null)
        Host.waitFor { Host.app.listVideoFolder.isNotEmpty() }
        assertEquals("Recent", Host.app.listVideoFolder[0].name)
        sheet.dismiss()
        // The purchase sheet shows on the first grant only.
        home.onRequestPermissionsResult(1, asked.requestedPermissions, granted)
        // The latest dialog is still the same dismissed sheet, so the second grant opened no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() === sheet && !sheet.isShowing)
    }

    @Test
    fun deleteRemovesTheProjectAndShareSendsTheFile() {
        saveProject("kept")
        // Saved last, so it comes first in the list, and it has no file on disk.
        val gone = saveProject("gone", withFile = false)
        val home = Host.start(HomeActivity::class.java)
        shadowOf(home).nextStartedActivity // the storage permission request
        // Share a project whose file is missing: a toast, nothing sent.
        rows(home)[0].findViewById<View>(R.id.ivMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShare).performClick()
        assertEquals(home.getString(R.string.video_does_not_exist), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // Delete it, confirmed.
        rows(home)[0].findViewById<View>(R.id.ivMore).performClick()
        // The first Delete is in the options sheet and the second confirms in the dialog it opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        assertEquals(listOf("kept"), rows(home).map { text(it, R.id.tvVideoName) })
        val dao = MyDatabase.getInstance(home).projectVideoDAO()
        assertFalse(dao.getAllProjectVideo().any { it.id == gone.id })
        // Share the one that exists.
        rows(home)[0].findViewById<View>(R.id.ivMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShare).performClick()
        val send = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the app's provider, with the space in "VE Studio" encoded as
        // %20.
        assertEquals("content://com.velririo.vestudio.provider/external/DCIM/VE%20Studio/kept.mp4", uri.toString())
        // The last one deleted leaves the placeholder row.
        rows(home)[0].findViewById<View>(R.id.ivMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // With no projects left, the list holds one placeholder row, which has no name view but
        // shows tvEmpty.
        assertEquals(listOf(null), rows(home).map { text(it, R.id.tvVideoName) })
        assertTrue(text(rows(home)[0], R.id.tvEmpty)!!.isNotEmpty())
        assertEquals(0, dao.countProjectVideo)
    }

    @Test
    fun exportDoneSizesTheThumbnailSharesPlaysAndCloses() {
        val path = saveProject("out").outputPath
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        // A portrait 720 x 1280 video: the thumbnail is as tall as the screen is wide and 720 /
        // 1280 = 0.5625 of that wide.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        val intent = Intent(Host.app, ExportDoneActivity::class.java).putExtra(Constants.INTENT_EXTRA_VIDEO_PATH, path)
        var done = Host.start(ExportDoneActivity::class.java, intent)
        val thumbnail = done.findViewById<View>(R.id.ivThumbnail)
        val screenWidth = android.content.res.Resources.getSystem().displayMetrics.widthPixels
        assertEquals(screenWidth, thumbnail.layoutParams.height)
        assertEquals((0.5625f * screenWidth).toInt(), thumbnail.layoutParams.width)

        done.findViewById<View>(R.id.btnShareVideo).performClick()
        assertEquals(Intent.ACTION_SEND, shadowOf(done).nextStartedActivity.action)
        thumbnail.performClick()
        val player = shadowOf(done).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(path, player.getStringExtra(Constants.INTENT_EXTRA_VIDEO_PATH))
        // Tapping the thumbnail opens the player with the same path and closes ExportDone.
        assertTrue(done.isFinishing)

        done = Host.start(ExportDoneActivity::class.java, intent)
        done.findViewById<View>(R.id.tvDone).performClick()
        assertTrue(done.isFinishing)
        // Done closes the screen without RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
    }

    @Test
    fun playerPlaysPausesAndFollowsThePosition() {
        val intent = Intent(Host.app, VideoPlayerActivity::class.java)
            .putExtra(Constants.INTENT_EXTRA_VIDEO_PATH, "/videos/clip.mp4")
        // setup() takes the activity through create, start and resume, and playback starts at
        // once.
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val player = controller.get()
        val video = player.findViewById<VideoView>(R.id.videoView)
        val playPause = player.findViewById<ImageView>(R.id.ivPlayPause)
        val icon = { shadowOf(playPause.drawable).createdFromResId }
        assertEquals("/videos/clip.mp4", shadowOf(video).videoPath)
        assertTrue(video.isPlaying)
        assertEquals(R.drawable.ic_player_pause, icon())
        // The video is prepared: 90 s long.
        shadowOf(video).setDuration(90000)
        // The duration is only read once the video is prepared: 90000 ms shows as "01:30" and
        // becomes the seek bar's max in milliseconds.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertEquals("01:30", player.findViewById<TextView>(R.id.tvDuration).text.toString())
        assertEquals(90000, player.findViewById<SeekBar>(R.id.seekBarTime).max)
        video.seekTo(30000)
        // Waiting 500 ms lets the player's periodic update read the position: 30000 ms shows as
        // "00:30".
        Host.idle(500)
        assertEquals("00:30", player.findViewById<TextView>(R.id.tvPosition).text.toString())
        assertEquals(30000, player.findViewById<SeekBar>(R.id.seekBarTime).progress)
        playPause.performClick()
        assertFalse(video.isPlaying)
        assertEquals(R.drawable.ic_player_play, icon())
        playPause.performClick()
        assertTrue(video.isPlaying)
        // Pausing the activity stops playback.
        controller.pause().stop()
        assertFalse(video.isPlaying)
    }

    @Test
    fun projectAdapterShowsOnePlaceholderAndIgnoresPositionsOutOfRange() {
        val adapter = ProjectVideoAdapter(Host.app)
        // An empty adapter still has one row, of view type 1 (the placeholder), while data rows
        // are type 0.
        assertEquals(1, adapter.itemCount)
        assertEquals(1, adapter.getItemViewType(0))
        adapter.setNewData(mutableListOf(ProjectVideo("a", arrayListOf(), "00:01", "1 B", "/a.mp4")))
        assertEquals(0, adapter.getItemViewType(0))
        // Positions outside 0 until size are ignored, so one project remains.
        adapter.deleteVideoByPosition(1)
        adapter.deleteVideoByPosition(-1)
        assertEquals(1, adapter.listVideoOfProject.size)
        adapter.deleteVideoByPosition(0)
        assertTrue(adapter.isEmptyListVideoOfProject())
        // Deleting the last project brings back the single placeholder row.
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun durationAndSizeFormatsAtTheirEdges() {
        // 3599999 ms is 59 min 59.999 s, shown as 59:59; from 3600000 ms an hours field is added,
        // and 3725000 ms is 1 h 2 min 5 s.
        assertEquals("59:59", Utils.formatDuration(3599999))
        assertEquals("01:00:00", Utils.formatDuration(3600000))
        assertEquals("01:02:05", Utils.formatDuration(3725000))
        // Below 1024 bytes the unit is B; 1572864 is 1.5 x 1048576, and 2147483648 is 2 x
        // 1073741824.
        assertEquals("1023 B", Utils.formatSize(1023))
        assertEquals("1 KB", Utils.formatSize(1024))
        assertEquals("1.5 MB", Utils.formatSize(1572864))
        assertEquals("2 GB", Utils.formatSize(2147483648))
    }
}
