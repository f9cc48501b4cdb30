/*
 * Reads the device's video and audio collections from MediaStore into app models and records
 * finished exports in the Room database. Video rows are grouped by bucket into folders, and a
 * synthetic Recent folder holding every playable video is placed first. Audio rows become
 * MusicModel entries under a fixed Phone category. saveProjectToDatabase looks up an output Uri,
 * fills gaps in duration and size from the file itself, and inserts the resulting ProjectVideo.
 * The query methods catch their own exceptions and return whatever they had built so far; the save
 * returns null when its lookup fails.
 */
package com.velririo.vestudio.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.model.MusicModel
import com.velririo.vestudio.model.ProjectVideo
import com.velririo.vestudio.model.StorageVideo
import com.velririo.vestudio.model.VideoFolder
import com.velririo.vestudio.utils.Utils

import java.io.File

/**
 * Holds no state; every call queries afresh, so each result reflects the MediaStore contents at
 * call time.
 */
object StorageDataSource {
    fun queryVideoFolderFromStorage(context: Context): List<VideoFolder> {
        val videoFolders = mutableListOf<VideoFolder>()
        // Keyed by BUCKET_ID so that videos from the same directory share one VideoFolder; because
        // it is a HashMap, folder order in the result follows hash order rather than name or scan
        // order.
        val storageVideoFolder = hashMapOf<String, VideoFolder>()
        // Collects every accepted video across all buckets for the Recent folder; these are the
        // same StorageVideo objects that the bucket folders hold.
        val recentStorageVideos = mutableListOf<StorageVideo>()

        val projection = arrayOf(
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA
        )

        // From Android Q the external volume is addressed through getContentUri(VOLUME_EXTERNAL);
        // older releases use the fixed EXTERNAL_CONTENT_URI constant.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        try {
            // A null cursor skips this block, so only an empty Recent folder is returned; use
            // closes the cursor even if a column lookup throws.
            context.contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
                val folderColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
                val folderNameColumn: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                while (cursor.moveToNext()) {
                    val id: Long = cursor.getLong(idColumn)
                    val videoPath = cursor.getString(dataColumn)
                    val duration = cursor.getLong(durationColumn)
                    // Rows whose DURATION is zero or negative are dropped entirely, so they appear
                    // in neither a bucket folder nor Recent.
                    if (duration > 0) {
                        val storageVideo =
                            StorageVideo(
                                id, videoPath, duration
                            )
                        val folderId = cursor.getString(folderColumn)
                        var folderName = cursor.getString(folderNameColumn)
                        // A null or empty bucket name falls back to the label Phone storage, while
                        // the folder stays keyed by its BUCKET_ID.
                        if (TextUtils.isEmpty(folderName)) {
                            folderName = "Phone storage"
                        }
                        // The first video seen for a bucket creates the folder with a one-item
                        // list, and later videos append to that list.
                        if (!storageVideoFolder.containsKey(folderId)) {
                            storageVideoFolder[folderId] =
                                VideoFolder(
                                    id = folderId,
                                    name = folderName,
                                    videos = mutableListOf<StorageVideo>().also {
                                        it.add(storageVideo)
                                    }
                                )
                        } else {
                            storageVideoFolder[folderId]?.videos?.add(storageVideo)
                        }
                        recentStorageVideos.add(storageVideo)
                    }
                }
            }
            for (entry in storageVideoFolder.entries) {
                videoFolders += entry.value
            }
            // Newest (highest id) first
            recentStorageVideos.sortWith { obj: StorageVideo, another: StorageVideo ->
                (another.id - obj.id).toInt()
            }
            // Inserted at index 0 after the bucket folders are copied, so Recent leads the list;
            // it is added even when no video passed the filter, holding an empty list.
            videoFolders.add(
                0, VideoFolder(
                    id = "Recent",
                    name = "Recent",
                    videos = recentStorageVideos
                )
            )
        } catch (e: Exception) {
            // Any failure during the query leaves the list empty, and a failure after the copy
            // leaves out only Recent.
            e.printStackTrace()
        }
        return videoFolders
    }

    fun queryMusicFromStorage(context: Context): List<MusicModel> {
        val listSong = mutableListOf<MusicModel>()

        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST,
            MediaStore.Video.Media.DURATION
        )

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        try {
            // Rows arrive sorted by DISPLAY_NAME, but the id sort further down replaces that
            // order.
            context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                MediaStore.Audio.Media.DISPLAY_NAME + " ASC"
            )?.use { musicCursor ->
                //get columns
                val idColumn: Int = musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val dataColumn: Int = musicCursor.getColumnIndexOrThrow(
                    MediaStore.Audio.Media.DATA
                )
                val displayNameColumn: Int = musicCursor.getColumnIndexOrThrow(
                    MediaStore.Audio.Media.DISPLAY_NAME
                )
                val artistColumn: Int = musicCursor.getColumnIndexOrThrow(
                    MediaStore.Audio.Media.ARTIST
                )
                // The Video DURATION constant names the same duration column that audio rows
                // carry, so the lookup works on this audio cursor.
                val durationColumn: Int = musicCursor.getColumnIndexOrThrow(
                    MediaStore.Video.Media.DURATION
                )
                while (musicCursor.moveToNext()) {
                    val id: Long = musicCursor.getLong(idColumn)
                    val path = musicCursor.getString(dataColumn)
                    val name = musicCursor.getString(displayNameColumn)
                    val artists = musicCursor.getString(
                        artistColumn
                    )
                    val duration = musicCursor.getLong(durationColumn)
                    // Every row is kept, with no duration filter, under category Phone with id 0
                    // and an empty thumbnail; the file path becomes the audio source.
                    val song = MusicModel(
                        categoryName = "Phone",
                        categoryId = 0,
                        id = id,
                        title = name,
                        artist = artists,
                        audioSource = path,
                        thumbnail = ""
                    )
                    listSong.add(song)
                }
            }

            // Newest (highest id) first
            listSong.sortWith { obj: MusicModel, another: MusicModel ->
                (another.id - obj.id).toInt()
            }
        } catch (e: Exception) {
            // On failure the songs collected so far are returned without the id sort.
            e.printStackTrace()
        }
        return listSong
    }

    /**
     * Builds a ProjectVideo for an exported file from its MediaStore row and stores it. It returns
     * the stored object, or null when the query yields no cursor or anything inside the try
     * throws; inputPaths is passed through unchanged.
     */
    fun saveProjectToDatabase(
        context: Context,
        inputPaths: ArrayList<String>,
        outputUri: Uri
    ): ProjectVideo? {
        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA
        )

        return try {
            context.contentResolver.query(outputUri, projection, null, null, null)?.use {
                // Only the first row of the result is read.
                it.moveToFirst()
                val nameColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val pathColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val sizeColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val name = it.getString(nameColumn)
                val path = it.getString(pathColumn)
                var duration = it.getLong(durationColumn)
                var size = it.getLong(sizeColumn)
                // MediaStore may not have indexed the new file yet; read the values from the file itself
                if(duration <= 0){
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(path)
                        // extractMetadata gives the duration in milliseconds as a string, or null;
                        // null leaves duration at 0.
                        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        duration = time?.toLong() ?: 0
                    }catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // release runs on success and failure alike, freeing the retriever's
                        // native resources.
                        retriever.release()
                    }
                }
                // If the file does not exist, size keeps its MediaStore value, which may still be
                // 0 or negative.
                if (size <= 0) {
                    val file = File(path)
                    if (file.exists()) {
                        size = file.length()
                    }
                }
                // Duration and size are turned into display strings here, so the stored
                // ProjectVideo holds formatted text rather than raw numbers.
                ProjectVideo(
                    name = name,
                    inputPaths = inputPaths,
                    duration = Utils.formatDuration(duration),
                    size = Utils.formatSize(size),
                    outputPath = path
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.apply {
            // Runs only for a non-null result, since ?.apply skips null; because it sits outside
            // the try, an insert failure propagates to the caller.
            MyDatabase.getInstance(context).projectVideoDAO().insertNewProjectVideo(this)
        }
    }
}
