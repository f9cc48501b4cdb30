/*
 * Runs Home against a local music server that serves a copy of stubs/musicserver from a temporary
 * folder, so a test can edit the catalogue JSON without touching the originals. Home fetches the
 * catalogue, keeps it in preferences with a timestamp, and downloads each track into
 * filesDir/MusicFolder under its title. The tests vary the cache's age, whether the server is up
 * and which files are already on the device. The server root must be set as a system property
 * before the server starts, and tearDown stops the server and clears that property.
 */
package com.velririo.vestudio

import com.velririo.vestudio.standin.MusicServer
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.utils.ImgLySettingsConfig
import com.velririo.vestudio.utils.SharedPreferencesUtils
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigAudio
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.file.Files

/** The remote music catalogue, fetched from the music-server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class MusicCatalogueTest {
    private lateinit var root: File
    /**
     * Nullable so a test can stop the server early, and tearDown then skips it.
     */
    private var server: MusicServer? = null
    private val catalogue get() = File(root, "vestudio/music.json")

    @Before
    fun setUp() {
        Host.device()
        // The server's files, in a folder this test may change.
        root = Files.createTempDirectory("music").toFile()
        // The relative path resolves against the test's working directory.
        File("stubs/musicserver").copyRecursively(root)
        // Set before start() so the server serves the copy.
        System.setProperty("musicserver.root", root.path)
        server = MusicServer().apply { start() }
    }

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("musicserver.root")
        Host.reset()
    }

    private fun musicFolder() = File(Host.app.filesDir, "MusicFolder")

    private fun startHome(): HomeActivity = Host.start(HomeActivity::class.java)

    /** Waits until [count] tracks are on the device, each whole. */
    private fun waitForDownloads(count: Int) = Host.waitFor {
        val files = musicFolder().listFiles().orEmpty()
        // A track counts only at its full 4044 bytes, so a download still being written is not
        // taken as done. A missing folder gives an empty list.
        files.size == count && files.all { it.length() == 4044L }
    }

    @Test
    fun firstStartFetchesCachesAndDownloadsTheCatalogue() {
        val home = startHome()
        waitForDownloads(4)
        // Each file is named after its title plus ".mp3", and its bytes match the server's file
        // exactly.
        assertArrayEquals(File(root, "vestudio/city_run.wav").readBytes(), File(musicFolder(), "City Run.mp3").readBytes())
        assertEquals(4, SharedPreferencesUtils.getCacheRemoteMusics().size)
        // The cache timestamp falls within the last minute.
        assertTrue(System.currentTimeMillis() - SharedPreferencesUtils.getLastTimeCacheRemoteMusics() < 60000)
        // The next editor launch offers the downloaded categories, then Trending.
        val settingsList = VideoEditorSettingsList(true)
        ImgLySettingsConfig.configAudio(settingsList, home.viewModel.listStorageMusic, home.viewModel.listRemoteMusic, home)
        val categories = settingsList.getSettingsModel(UiConfigAudio::class.java).audioTrackLists
        // Every list but the last is a downloaded category, compared as a set because their order
        // is not checked.
        assertEquals(setOf("Chill", "Energy"), categories.dropLast(1).map { it.title }.toSet())
        assertEquals("Trending", categories.last().title)
    }

    @Test
    fun withinADayTheCacheIsUsedAndOnlyMissingFilesAreDownloaded() {
        startHome()
        waitForDownloads(4)
        // The server's catalogue changes, and one file is lost on the device.
        catalogue.writeText(catalogue.readText().replace("Morning Dew", "Evening Dew"))
        File(musicFolder(), "City Run.mp3").delete()
        val home = startHome()
        waitForDownloads(4)
        // The cache is under a day old, so the old title is still used, no file is made for the
        // new one, and only the deleted track is downloaded again.
        assertTrue(home.viewModel.listRemoteMusic.any { it.title == "Morning Dew" })
        assertFalse(File(musicFolder(), "Evening Dew.mp3").exists())
    }

    @Test
    fun afterADayWithTheServerDownTheCacheIsUsed() {
        startHome()
        Host.waitFor { SharedPreferencesUtils.getCacheRemoteMusics().size == 4 }
        server!!.stop()
        server = null
        // The timestamp is set 25 hours back, past the one-day limit, while the server is down.
        SharedPreferencesUtils.setLastTimeCacheRemoteMusics(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        val home = startHome()
        Host.waitFor { home.viewModel.listRemoteMusic.size == 4 }
        // The fetch fails, so the cached catalogue is used whole.
        assertEquals(SharedPreferencesUtils.getCacheRemoteMusics().toSet(), home.viewModel.listRemoteMusic.toSet())
    }

    @Test
    fun aTitleThatWouldLeaveTheMusicFolderIsSkipped() {
        // This title would resolve to a path outside MusicFolder.
        catalogue.writeText(catalogue.readText().replace("\"Slow Tide\"", "\"../x\""))
        startHome()
        // Only the other three tracks arrive. Nothing is written to filesDir, and the skip is
        // logged with the title.
        waitForDownloads(3)
        assertFalse(File(Host.app.filesDir, "x.mp3").exists())
        assertTrue(ShadowLog.getLogsForTag("AppDebug").any { it.msg == "downloadMusic skipped: invalid title ../x" })
    }
}
