package com.velririo.vestudio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.velririo.vestudio.standin.MusicServer
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: does the host's part and no more. It puts sample media on the "device", starts the
 * music-server stand-in, starts App and SplashActivity as Android would, lets the splash route,
 * answers the screens as a first-time user (first language, Done, grant storage), and saves a PNG
 * of each screen it reaches under target/screens/, printing what each shows.
 * Run: mvn -q test -Dtest=AppStart (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private fun show(name: String, root: View) {
        val file = Host.snap(root, name)
        println("== $name (${file.path}): ${Host.texts(root).joinToString(" | ")}")
    }

    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView)

    @Test
    fun start() {
        Host.device()
        Host.addVideo("DCIM/Camera/beach.mp4", 12000)
        Host.addVideo("DCIM/Camera/party.mp4", 65000)
        Host.addVideo("Movies/trip.mp4", 3723000)
        Host.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", 180000, "Band")
        val server = MusicServer()
        server.start()
        try {
            val splash = Host.start(SplashActivity::class.java)
            show("1-splash", splash)
            Host.idle(2500)
            var next = Host.startNext(splash)
            show("2-" + next.javaClass.simpleName, next)
            if (next !is HomeActivity) {
                // The picker: tap the first language, then Done; its result goes back to the splash.
                val list = next.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                next.findViewById<View>(R.id.tvtDone).performClick()
                val result = shadowOf(next)
                shadowOf(splash).receiveResult(
                    Intent(next, next.javaClass), result.resultCode, result.resultIntent
                )
                Host.idle()
                next = Host.startNext(splash)
                show("3-" + next.javaClass.simpleName, next)
            }
            // Home asks for storage: the user grants it.
            Host.grantStorage()
            next.onRequestPermissionsResult(
                1, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(0)
            )
            Host.idle()
            val sheet: Dialog? = ShadowDialog.getLatestDialog()
            if (sheet != null && sheet.isShowing) {
                show("4-purchase-sheet", sheet.window!!.decorView)
                sheet.dismiss()
            }
            Host.waitFor { File(next.filesDir, "MusicFolder").list()?.size == 4 }
            Host.idle(500)
            show("5-home", next)
            println("== storage folders: " + Host.app.listVideoFolder.map { "${it.name} (${it.videos.size})" })
            println("== music downloaded: " + File(next.filesDir, "MusicFolder").list()!!.sorted())
        } finally {
            server.stop()
        }
    }
}
