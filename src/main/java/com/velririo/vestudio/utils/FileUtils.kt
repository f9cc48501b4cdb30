/*
 * Creates and fills files for the editor. It makes timestamped mp4 paths in a public Downloads
 * subfolder, writes temporary PNG snapshots to the app cache, copies one file into another through
 * channels, and saves downloaded music under app-private storage. Each writer creates its folder
 * with mkdirs before use.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Locale

object FileUtils {
    /**
     * Computed once, when the object is first used, so the path stays fixed for the process.
     */
    private val externalStorage = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$VE_STUDIO_FOLDER"
    /**
     * Names have one-second resolution, so two videos created in the same second get the same
     * path. Locale.US keeps month abbreviations in English whatever the device language.
     */
    private const val DATE_FORMAT = "MMM dd yyyy HHmmss"
    const val VE_STUDIO_FOLDER = "VE Studio"

    /**
     * Returns only a path. Nothing is written here, so the caller creates the mp4.
     */
    fun createVideoFile(): File {
        val folder = File(externalStorage)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val date = SimpleDateFormat(
            DATE_FORMAT,
            Locale.US
        ).format(System.currentTimeMillis())
        return File(folder, String.format("%s.mp4", date))
    }

    /**
     * Saves the bitmap as PNG under cache/temp, named by the current millisecond time. PNG is
     * lossless, so the quality value 100 has no effect.
     */
    fun createPhotoFileTemp(context: Context, bitmapData: Bitmap): File {
        val folder = File("${context.cacheDir.absolutePath}/temp")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val photoFile = File(folder, String.format("%s.png", System.currentTimeMillis()))

        // Write errors are printed rather than thrown, so the returned File may be missing or
        // partial.
        try {
            val fos = FileOutputStream(photoFile)
            bitmapData.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return photoFile
    }

    /**
     * Copies rather than deletes: inputFile stays in place. Opening either file can throw before
     * the try block. A copy error is printed, the partial outputFile removed and the error thrown.
     */
    @Throws(IOException::class)
    fun moveFileToExternalStorage(inputFile: File, outputFile: File): File {
        val inputChannel: FileChannel = FileInputStream(inputFile).channel
        val outputChannel: FileChannel = FileOutputStream(outputFile).channel
        try {
            inputChannel.transferTo(0, inputChannel.size(), outputChannel)
        } catch (e: Exception) {
            e.printStackTrace()
            outputFile.delete()
            throw e
        } finally {
            // Runs after success and after the rethrow alike, so neither file is left open.
            inputChannel.close()
            outputChannel.close()
        }
        return outputFile
    }

    /**
     * Writes to filesDir/MusicFolder/<fileName>.mp3 and replaces any file with that name. A failed
     * read or write removes the partial file, so no track is listed or skipped from it.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String) {
        val musicFolder = File("${context.filesDir}/MusicFolder")

        if (!musicFolder.exists()) {
            musicFolder.mkdirs()
        }

        // The .mp3 extension is appended here, so fileName should carry none: "song" becomes
        // MusicFolder/song.mp3.
        val musicPath = "$musicFolder/$fileName.mp3"
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(musicPath)

            // Copies in 1 KB chunks until read returns -1. Only count bytes are written from each
            // chunk, because the last read may fill the buffer only partly.
            val data = ByteArray(1024)
            var count: Int

            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
            }

            inputStream.close()
            outputStream.flush()
            outputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
            inputStream?.close()
            outputStream?.close()
            File(musicPath).delete()
        }
    }
}
