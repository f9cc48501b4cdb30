package com.velririo.vestudio

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.Signature
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ads.control.billing.AppPurchase
import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.standin.MediaStoreProvider
import com.velririo.vestudio.utils.SharedPreferencesUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/**
 * The host's part, as Android does it on a device: starting the activities an activity asks for,
 * running the main looper, the device's media store and its files. Shared by the tests and the
 * start (AppStart).
 */
object Host {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper for the given time, or until idle. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the main looper until [done] holds, while background threads work. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * The device: a signed install, external storage where the public folders are, the media
     * store, and a connected Wi-Fi network.
     */
    fun device() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0123456789abcdef"))
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath()
        )
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        setField(wifi, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity that [from] asked for last, as Android would. */
    fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent)
    }

    fun grantStorage() {
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Writes a file on the "device" and puts it in the media store. */
    fun addMedia(collection: Uri, relativePath: String, duration: Long, artist: String? = null): Uri {
        val file = File(Environment.getExternalStorageDirectory(), relativePath)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(1000 + relativePath.length) { it.toByte() })
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.Video.Media.DURATION, duration)
            artist?.let { put(MediaStore.Audio.Media.ARTIST, it) }
        }
        return app.contentResolver.insert(collection, values)!!
    }

    fun addVideo(relativePath: String, duration: Long) =
        addMedia(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), relativePath, duration)

    /** Events the analytics stand-in logged, by name. */
    fun loggedEvents(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics")
        .map { it.msg.removePrefix("logEvent: ").substringBefore(' ') }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    /** Draws [root] as the screen shows it and saves it as target/screens/<name>.png. */
    fun snap(root: View, name: String): File {
        val width = root.width.takeIf { it > 0 } ?: 720
        val height = root.height.takeIf { it > 0 } ?: 1280
        if (root.width == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The app's singletons live as long as the process; a test is a fresh install, so the next
     * one starts without them.
     */
    fun reset() {
        idle()
        setField(SharedPreferencesUtils, "mSharePref", null)
        MyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as MyDatabase?)?.close()
            it.set(null, null)
        }
        setField(AppPurchase.getInstance(), "purchased", false)
        // The file provider keeps the storage roots it resolved, per authority.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Sets a private field: the one way a test marks the billing stand-in paid. */
    fun setField(target: Any, name: String, value: Any?) {
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }
}
