/*
 * Tests the video picker's folders, ordering, numbered picks and result, and the loading of
 * storage music, using files and media-store rows made with Host.addVideo and Host.addMedia.
 * home() grants storage, starts Home and waits until background loading has filled
 * Host.app.listVideoFolder, which the picker and several asserts read. Rows are compared as lists
 * of their visible texts, and a RecyclerView is scrolled when a position has no bound holder, so
 * off-screen rows are still read. Every tap idles the looper so the badges and the Apply button
 * update before the next lookup.
 */
package com.velririo.vestudio

import android.app.Activity
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SelectVideoActivity
import com.velririo.vestudio.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Selecting videos and storage music, from Home as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    @Before
    fun setUp() {
        // The catalogue timestamp is set to now so the cached catalogue counts as fresh.
        Host.device()
        // The remote catalogue was fetched today, so Home uses its cache and calls no server.
        SharedPreferencesUtils.setLastTimeCacheRemoteMusics(System.currentTimeMillis())
    }

    @After
    fun tearDown() = Host.reset()

    /** Home with storage granted: it loads the folders and the songs off the main thread. */
    private fun home(): HomeActivity {
        // Storage must be granted before Home starts, or the media it loads would not be read.
        Host.grantStorage()
        val home = Host.start(HomeActivity::class.java)
        // waitFor idles the looper between polls, so results posted back from background threads
        // land. It fails after 10 seconds.
        Host.waitFor { Host.app.listVideoFolder.isNotEmpty() }
        return home
    }

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /** The row at [pos], scrolled into view when it is not shown. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // A bound holder is used as it is. Otherwise the list scrolls to the position and idles so
        // the holder gets bound; the !! throws if it still is not.
        rv.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        rv.scrollToPosition(pos)
        Host.idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { Host.texts(row(rv, it)) }

    private fun tap(rv: RecyclerView, vararg pos: Int) = pos.forEach { row(rv, it).performClick(); Host.idle() }

    /**
     * The absolute path that Host.addMedia stores in the DATA column, used to compare against
     * paths in the result.
     */
    private fun pathOf(rel: String) = android.os.Environment.getExternalStorageDirectory().path + "/" + rel

    @Test
    fun selectVideosFromHomeCreate() {
        // Ids follow the insert order; v2 has no duration, so it is listed nowhere.
        listOf("DCIM/Camera/v1.mp4" to 1000L, "DCIM/Camera/v2.mp4" to 0L, "DCIM/Camera/v3.mp4" to 3000L,
            "Movies/v4.mp4" to 4000L, "Movies/v5.mp4" to 5000L, "Movies/v6.mp4" to 6000L)
            .forEach { Host.addVideo(it.first, it.second) }
        // Recent holds the five videos with a duration, newest insert first: 6, 5, 4, 3 and 1
        // seconds shown as mm:ss, with v2 left out.
        val home = home()
        home.findViewById<View>(R.id.tvCreate).performClick()
        Host.idle()
        val picker = Host.startNext(home) as SelectVideoActivity
        val videos = list(picker, R.id.rvVideoList)
        val folders = list(picker, R.id.rvFolder)
        val folder = picker.findViewById<android.widget.TextView>(R.id.tvFolder)
        val apply = picker.findViewById<View>(R.id.tvApply)
        // Recent, newest first (each row shows its duration).
        assertEquals("Recent", folder.text)
        assertEquals(listOf("00:06", "00:05", "00:04", "00:03", "00:01"), rows(videos).map { it[0] })
        // Apply stays off while nothing is picked.
        assertFalse(apply.isEnabled)

        folder.performClick()
        Host.idle()
        val shown = rows(folders)
        // The first folder row is Recent with its count of 5. The order of the real folders is not
        // checked, hence the set: Camera holds v1 and v3, Movies holds v4 to v6.
        assertEquals(listOf("Recent", "5"), shown[0])
        assertEquals(setOf(listOf("Camera", "2"), listOf("Movies", "3")), shown.drop(1).toSet())
        // X with the folder list open only collapses it.
        picker.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(View.GONE, folders.visibility)
        assertFalse(picker.isFinishing)

        folder.performClick()
        Host.idle()
        // Movies is tapped at whatever position it was shown in.
        row(folders, shown.indexOf(listOf("Movies", "3"))).performClick()
        Host.idle()
        assertEquals("Movies", folder.text)
        assertEquals(View.GONE, folders.visibility)
        // Only the Movies videos are listed now, newest first.
        assertEquals(listOf("00:06", "00:05", "00:04"), rows(videos).map { it[0] })

        // Badges number the picks 1, 2, 3; un-picking one renumbers the rest.
        tap(videos, 2, 0, 1)
        // The taps picked v4, v6 and v5 in that order, so each badge shows the pick order, not the
        // row position.
        assertEquals(listOf(listOf("00:06", "2"), listOf("00:05", "3"), listOf("00:04", "1")), rows(videos))
        tap(videos, 0)
        // Dropping v6, pick 2, moves v5 from 3 to 2, and v4 keeps 1.
        assertEquals(listOf(listOf("00:06"), listOf("00:05", "2"), listOf("00:04", "1")), rows(videos))
        tap(videos, 1, 2)
        // Dropping the last two picks leaves none, so Apply turns off again.
        assertFalse(apply.isEnabled)
        tap(videos, 1, 2)
        // Picking v5 and then v4 enables Apply.
        assertTrue(apply.isEnabled)

        apply.performClick()
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result lists the paths in pick order under INTENT_EXTRA_SELECTED_VIDEO, so v5 comes
        // before v4.
        assertEquals(listOf(pathOf("Movies/v5.mp4"), pathOf("Movies/v4.mp4")),
            result.resultIntent.getStringArrayListExtra("INTENT_EXTRA_SELECTED_VIDEO"))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickingPastFiftyShowsTheMaxToastAndXCloses() {
        (1..51).forEach { Host.addVideo("Movies/m$it.mp4", 1000L * it) }
        home()
        val picker = Host.start(SelectVideoActivity::class.java)
        val videos = list(picker, R.id.rvVideoList)
        // The first 50 taps are accepted. The 51st goes over the cap of 50, so it shows the
        // max-size toast and the oldest row stays unpicked.
        tap(videos, *(0 until 51).toList().toIntArray())
        assertEquals(picker.getString(R.string.toast_max_size_selected_video), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("00:51", "1"), Host.texts(row(videos, 0)))
        assertEquals(listOf("00:02", "50"), Host.texts(row(videos, 49)))
        assertEquals(listOf("00:01"), Host.texts(row(videos, 50)))
        // With the folder list closed, X finishes the picker.
        picker.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun foldersSkipZeroDurationAndNameTheStorageTopPhoneStorage() {
        // One video sits at the storage root and a zero-length video sits alone in Empty.
        Host.addVideo("clip.mp4", 2000)
        Host.addVideo("Empty/zero.mp4", 0)
        home()
        val folders = Host.app.listVideoFolder
        // The root folder is named "Phone storage". Empty gets no folder, because its only video
        // has zero duration.
        assertEquals(listOf("Recent", "Phone storage"), folders.map { it.name })
        assertEquals(listOf(listOf(pathOf("clip.mp4"))), folders.drop(1).map { f -> f.videos.map { it.path } })
        // Recent also leaves out the zero-duration video.
        assertEquals(1, folders[0].videos.size)
    }

    @Test
    fun homeLoadsStorageMusicNewestFirst() {
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        Host.addMedia(audio, "Music/zeta.mp3", 180000, "Band")
        Host.addMedia(audio, "Download/alpha.mp3", 90000, "Solo")
        val vm = home().viewModel
        // Music loads apart from the folder list, so there is a second wait for both tracks.
        Host.waitFor { vm.listStorageMusic.size == 2 }
        // alpha was inserted last and so comes first. The title is the file name and the artist
        // comes from the ARTIST column.
        assertEquals(listOf("alpha.mp3" to "Solo", "zeta.mp3" to "Band"), vm.listStorageMusic.map { it.title to it.artist })
        assertEquals(pathOf("Download/alpha.mp3"), vm.listStorageMusic[0].audioSource)
    }
}
