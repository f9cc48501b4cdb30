/*
 * Robolectric tests, run with native graphics, that show two dialogs on a bare AppCompatActivity
 * and check which callbacks their buttons fire, then call FileUtils and Utils against the emulated
 * storage, cache, files directory and media-retriever shadow. Every test starts with Host.device()
 * and ends with Host.reset(). The dialog tests loop over button ids and build a fresh dialog on
 * each pass. Callbacks are collected in one list, so the final assertion checks both which buttons
 * call back and in what order.
 */
package com.velririo.vestudio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velririo.vestudio.ui.dialogs.RemoveVideoSound
import com.velririo.vestudio.ui.dialogs.RemoveWatermarkDialog
import com.velririo.vestudio.utils.FileUtils
import com.velririo.vestudio.utils.Utils
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/** Dialogs made for other screens, shown from a plain host, and the utility calls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsAndUtilsTest {
    @Before
    fun setUp() = Host.device()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun removeWatermarkDialogCallsBackAndCloses() {
        val host = Host.start(AppCompatActivity::class.java)
        val calls = mutableListOf<String>()
        // Cancel must close the dialog without any callback, so three clicks leave exactly two
        // entries, ads first and then premium.
        for (id in listOf(R.id.btnWatchAds, R.id.btnGetPremium, R.id.tvCancel)) {
            // A new dialog is built on each pass because every click is expected to dismiss the
            // one shown.
            val dialog = RemoveWatermarkDialog(host, { calls += "ads" }, { calls += "premium" })
            dialog.show()
            dialog.findViewById<View>(id).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("ads", "premium"), calls)
    }

    @Test
    fun removeVideoSoundClosesThenCallsBack() {
        val host = Host.start(AppCompatActivity::class.java)
        val calls = mutableListOf<Boolean>()
        // Only Remove may fire onRemoveSound and Cancel must not, so the list ends with one entry;
        // that entry being true means the dialog was already gone when the callback ran.
        for (id in listOf(R.id.txtRemove, R.id.txtCancel)) {
            val fragment = RemoveVideoSound.newInstance()
            // Records whether the dialog was already closed when the callback ran.
            fragment.onRemoveSound = { calls += fragment.dialog?.isShowing != true }
            fragment.show(host.supportFragmentManager, RemoveVideoSound.TAG)
            // The fragment transaction from show() only runs once the main looper idles, and
            // requireDialog() would fail before that.
            Host.idle()
            assertTrue(fragment.requireDialog().isShowing)
            fragment.requireView().findViewById<View>(id).performClick()
            Host.idle()
            // Either button must both dismiss the dialog and remove the fragment, so no fragment
            // is left under the tag.
            assertNull(host.supportFragmentManager.findFragmentByTag(RemoveVideoSound.TAG))
        }
        assertEquals(listOf(true), calls)
    }

    @Test
    fun fileUtilsNameCopyAndWriteFiles() {
        val video = FileUtils.createVideoFile()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "VE Studio"), video.parentFile)
        assertTrue(video.parentFile!!.isDirectory)
        // The file name is the creation time in the "MMM dd yyyy HHmmss" pattern (US locale) plus
        // ".mp4". Parsing it back and requiring it to be within 3000 ms of now checks that the
        // stamp is current, allowing for its one-second resolution.
        val made = SimpleDateFormat("MMM dd yyyy HHmmss", Locale.US).parse(video.name.removeSuffix(".mp4"))!!
        assertTrue(abs(System.currentTimeMillis() - made.time) < 3000)

        // A 4 x 3 bitmap filled with opaque red, so any pixel read back can be compared to
        // Color.RED.
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = FileUtils.createPhotoFileTemp(Host.app, bitmap)
        assertEquals(File(Host.app.cacheDir, "temp"), png.parentFile)
        val written = png.readBytes()
        // Bytes 1 to 3 of every PNG file spell "PNG", which shows the bitmap was compressed as
        // PNG.
        assertEquals("PNG", String(written, 1, 3))
        val decoded = BitmapFactory.decodeByteArray(written, 0, written.size)
        // PNG is lossless, so the size and an inner pixel must come back exactly.
        assertEquals(listOf(4, 3, Color.RED), listOf(decoded.width, decoded.height, decoded.getPixel(1, 1)))

        // The value (it * 7) wraps within the byte range, so the pattern varies and a shifted or
        // truncated copy would not compare equal.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        val source = File(Host.app.filesDir, "in.bin").apply { writeBytes(bytes) }
        val copy = FileUtils.moveFileToExternalStorage(source, video)
        assertArrayEquals(bytes, copy.readBytes())
        // The source must still hold its bytes after moveFileToExternalStorage, so the call is
        // checked as a copy to the target file.
        assertArrayEquals(bytes, source.readBytes())

        // The body is saved as MusicFolder/<name>.mp3 under filesDir.
        FileUtils.writeResponseBodyToDisk(Host.app, bytes.toResponseBody(), "Song")
        assertArrayEquals(bytes, File(Host.app.filesDir, "MusicFolder/Song.mp3").readBytes())

        // The connection drops after 3000 bytes: no partial track is left, and the stream is closed.
        val dropped = object : InputStream() {
            var left = 3000
            var closed = false
            // Returns byte 1 for 3000 calls and then throws, like a download that breaks partway.
            override fun read() = if (left-- > 0) 1 else throw IOException("connection reset")
            override fun close() { closed = true }
        }
        FileUtils.writeResponseBodyToDisk(Host.app, dropped.source().buffer().asResponseBody(), "Cut")
        assertFalse(File(Host.app.filesDir, "MusicFolder/Cut.mp3").exists())
        assertTrue(dropped.closed)
    }

    @Test
    fun utilsReadMediaStoreMetadataAndAssets() {
        // The content URI of the added clip must resolve back to its absolute path under external
        // storage.
        val uri = Host.addVideo("DCIM/Camera/clip.mp4", 1000)
        val path = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4").path
        assertEquals(path, Utils.getRealPathFromURI(Host.app, uri))

        // The host's part: the file's metadata as the device's retriever would read it.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        // getVideoSize returns the width and height the retriever reports for the path.
        assertEquals(1280 to 720, Utils.getVideoSize(path))
        // The drawn frame takes the metadata size, 1280 x 720.
        val frame = Utils.drawBitmapFrame(Host.app, path)
        assertEquals(1280 to 720, frame.width to frame.height)
        val pixels = IntArray(1280 * 720).also { frame.getPixels(it, 0, 1280, 0, 0, 1280, 720) }
        // Index i in the pixel array is pixel (i % 1280, i / 1280), so this keeps the index of
        // every pixel that is not fully transparent.
        val marked = pixels.indices.filter { Color.alpha(pixels[it]) != 0 }
        assertTrue(marked.isNotEmpty())
        // Only the bottom-right corner holds the watermark: x past 60%, y past 80%.
        assertTrue(marked.all { it % 1280 > 768 && it / 1280 > 576 })

        val logo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // With a first size argument of 0, resizeBitmap must hand back the same instance rather
        // than a new bitmap.
        assertSame(logo, Utils.resizeBitmap(logo, 0f, 5f))

        // The music model is read from the app's assets, and categories and titles must come back
        // in this order.
        val music = Utils.getMusicDataModel(Host.app)
        assertEquals(listOf("Chill", "Happy"), music.categories.map { it.categoryName })
        assertEquals(listOf("Morning Walk", "Slow Waves", "Sunny Day"), music.musics.map { it.title })
    }
}
