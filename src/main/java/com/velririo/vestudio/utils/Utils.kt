/*
 * Provides stateless helpers for media work: formatting durations and byte counts, sharing a video
 * file through a FileProvider URI, resolving a content URI to a file path, reading video
 * dimensions, building a watermark overlay bitmap and loading the bundled music catalogue.
 * drawBitmapFrame reads the video size itself and passes the watermark through resizeBitmap, and
 * getMusicDataModel parses whatever string loadJSONFromAsset returns. Each MediaMetadataRetriever
 * is released in a finally block, so it is freed even when setDataSource throws.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velririo.vestudio.R
import com.velririo.vestudio.model.MusicDataModel
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.DecimalFormat

object Utils {

    /**
     * The hour part appears from one hour on. 3,725,000 ms gives "01:02:05", and 90,000 ms gives
     * "01:30".
     */
    fun formatDuration(time: Long): String {
        // calculate hour
        var h = ""
        // 1000 * 60 * 60 is 3,600,000 ms, one hour; hours are not wrapped, so 90,000,000 ms gives
        // "25:00:00".
        if (time >= 1000 * 60 * 60) {
            // Pads hours below 10 to two digits; 100 hours or more print three digits.
            if (time / 3600000 < 10) {
                h += "0"
            }
            h = h + (time / 3600000).toInt() + ":"
        }
        var durationText = h

        // calculate minute
        val m = (time / 60000).toInt() % 60
        // m is total minutes modulo 60, so 3,725,000 ms gives 62 % 60 = 2, the minutes left after
        // the hour.
        if (m < 10) {
            durationText += "0"
        }
        durationText = durationText + m + ":"

        // calculate second
        val s = (time / 1000).toInt() % 60
        if (s < 10) {
            durationText += "0"
        }
        durationText += s
        return durationText
    }

    // Formats a byte count as B, KB, MB or GB
    fun formatSize(inputByte: Long): String {
        val fileSizeString: String
        val df = DecimalFormat()
        // Each band divides by the matching power of 1024: 1,572,864 bytes is below 1073741824, so
        // it becomes 1,572,864 / 1,048,576 = 1.5, giving "1.5 MB"; the "##.#" pattern keeps at
        // most one decimal and drops a zero fraction, so 2048 gives "2 KB".
        fileSizeString = when {
            inputByte < 1024f -> "$inputByte B"
            inputByte < 1048576f -> {
                df.applyPattern("##.# KB")
                df.format((inputByte / 1024f).toDouble())
            }
            inputByte < 1073741824f -> {
                df.applyPattern("##.# MB")
                df.format((inputByte / 1048576f).toDouble())
            }
            else -> {
                df.applyPattern("##.# GB")
                df.format((inputByte / 1073741824f).toDouble())
            }
        }
        return fileSizeString
    }

    fun shareVideo(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            Toast.makeText(context, context.getString(R.string.video_does_not_exist), Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must match a FileProvider declared under that name in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        val videoUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider", file
        )
        val videoIntent = Intent(Intent.ACTION_SEND)
        val resInfoList = context.packageManager.queryIntentActivities(
            videoIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Each package the query returns gets read and write access to the URI, so the receiving
        // app can open the file.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                videoUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        videoIntent.type = "video/*"
        videoIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
        // startActivity throws ActivityNotFoundException if no activity accepts the intent.
        context.startActivity(videoIntent)
    }

    fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // use closes the cursor on every path, including the early return; a null cursor or no
        // rows gives null.
        context.contentResolver.query(contentUri, proj, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToNext()) {
                val columnIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                return cursor.getString(columnIndex)
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun drawBitmapFrame(context: Context, videoPath: String): Bitmap {
        val sourceMediaMetadataRetriever = MediaMetadataRetriever()
        val width: Int
        val height: Int
        try {
            sourceMediaMetadataRetriever.setDataSource(videoPath)
            // A missing metadata key gives 0, and createBitmap rejects a zero dimension with
            // IllegalArgumentException.
            width = sourceMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            height = sourceMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        } finally {
            sourceMediaMetadataRetriever.release()
        }
        // A new ARGB_8888 bitmap starts fully transparent and only the watermark is drawn on it,
        // so the result is an overlay the size of the video.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        val watermarkDrawable =
            AppCompatResources.getDrawable(context, R.drawable.ic_watermark)
        // The logo is 28% of the video width and 17.6% of that tall: a 1920-wide video gives about
        // 537.6 by 94.6 px.
        watermarkDrawable?.toBitmap()?.let { logo ->
            val logoWidth = width * 0.28f
            val logoHeight = logoWidth * 0.176f
            val logoNew = resizeBitmap(logo, logoWidth, logoHeight)
            logoNew?.let {
                // The right and bottom margins are both 0.75 of the logo height, so for the
                // 1920-wide case x is roughly 1920 - 538 - 71 = 1311.
                val x = width - (logoNew.width) - (logoNew.height * 0.75f)
                val y = height - (logoNew.height) - (logoNew.height * 0.75f)
                canvas.drawBitmap(logoNew, x, y, paint)
            }
        }
        return bitmap
    }

    fun resizeBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val scaledCopy = bitmap.copy(bitmap.config, false)
        // A non-positive target returns the input bitmap itself instead of the copy.
        if (newWidth <= 0 || newHeight <= 0) return bitmap

        val width = scaledCopy.width.toFloat()
        val height = scaledCopy.height.toFloat()
        val scaleWidth = newWidth / width
        val scaleHeight = newHeight / height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Scaling is independent per axis, so the target size sets the aspect ratio, e.g. a 1000
        // px wide logo scaled to 538 gets factor 0.538; the true flag turns on filtering while
        // scaling.
        return Bitmap.createBitmap(
            scaledCopy, 0, 0, width.toInt(), height.toInt(), matrix, true
        )
    }


    /**
     * Returns (0, 0) parts for missing keys; an exception from setDataSource reaches the caller.
     */
    fun getVideoSize(videoPath: String): Pair<Int, Int> {
        val sourceMediaMetadataRetriever = MediaMetadataRetriever()
        try {
            sourceMediaMetadataRetriever.setDataSource(videoPath)
            val width = sourceMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = sourceMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            return Pair(width, height)
        } finally {
            sourceMediaMetadataRetriever.release()
        }
    }

    private fun loadJSONFromAsset(context: Context): String? {
        val json: String
        try {
            val inputStream = context.assets.open("music.json")
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }

    fun getMusicDataModel(context: Context): MusicDataModel {
        val dataString = loadJSONFromAsset(context)
        // The TypeToken hands Gson the target type, so the JSON in music.json is mapped onto
        // MusicDataModel's fields by name.
        return Gson().fromJson(dataString, object : TypeToken<MusicDataModel>() {}.type)
    }

}
