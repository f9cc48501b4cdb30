/*
 * Holds the home screen's data: saved project videos from the Room database, music found in device
 * storage, and a remote music catalogue. The catalogue is refreshed from the API at most once
 * every 24 hours and is otherwise read from the SharedPreferences cache. Project videos are
 * published through LiveData, while the two music lists are plain fields replaced wholesale when
 * their loads complete, so readers see a new list only after the async work finishes. After each
 * remote list is obtained, any track without a local .mp3 under filesDir/MusicFolder is
 * downloaded, and Rx subscriptions go into compositeDisposable.
 */
package com.velririo.vestudio.ui.activities

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velririo.vestudio.base.BaseViewModel
import com.velririo.vestudio.data.StorageDataSource
import com.velririo.vestudio.data.api.ApiClient
import com.velririo.vestudio.data.room.MyDatabase
import com.velririo.vestudio.extension.executeAsync
import com.velririo.vestudio.model.MusicDataModel
import com.velririo.vestudio.model.MusicModel
import com.velririo.vestudio.model.ProjectVideo
import com.velririo.vestudio.utils.FileUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.job
import okhttp3.ResponseBody

class HomeViewModel : BaseViewModel() {

    val listVideoOfProject = MutableLiveData<MutableList<ProjectVideo>>()
    var listStorageMusic: ArrayList<MusicModel> = ArrayList()
    var listRemoteMusic: ArrayList<MusicModel> = ArrayList()

    override fun onCleared() {
        super.onCleared()
        // Cancels the job behind viewModelScope, which stops coroutines that the load methods
        // launched in it.
        viewModelScope.coroutineContext.job.cancel()
    }

    fun loadAllProjectVideo(context: Context) {
        // The middle lambda runs the query and its result is handed to the last one, which uses
        // postValue because it accepts calls from any thread.
        viewModelScope.executeAsync({ }, {
            MyDatabase.getInstance(context).projectVideoDAO().getAllProjectVideo()
        }, { listProjectVideo ->
            listVideoOfProject.postValue(listProjectVideo)
        })
    }

    fun loadAllMusicOfStorage(context: Context) {
        // The field is replaced instead of appended to, so repeated calls don't accumulate
        // entries; nothing is notified, and callers read the field afterwards.
        viewModelScope.executeAsync({ }, {
            StorageDataSource.queryMusicFromStorage(context)
        }, { listMusic ->
            listStorageMusic = ArrayList(listMusic)
        })
    }


    fun getListRemoteMusicData(context: Context) {
        // Refresh the remote music list at most once a day; otherwise use the cached list
        if (System.currentTimeMillis() - SharedPreferencesUtils.getLastTimeCacheRemoteMusics() > 24 * 60 * 60 * 1000) {
            // The elapsed time is compared with 86,400,000 ms, so a call 25 hours after the last
            // cache takes this network branch, while one after 23 hours uses the cache below.
            compositeDisposable.add(ApiClient.instance.apiService.getListMusic()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { musicDataModel: MusicDataModel ->
                        Log.d("AppDebug", "requestListMusicData: $musicDataModel")
                        // Passing through a HashSet drops entries that are equal under
                        // MusicModel's equals and loses the server's ordering.
                        listRemoteMusic = HashSet(musicDataModel.musics).toCollection(ArrayList())
                        SharedPreferencesUtils.putCacheRemoteMusics(listRemoteMusic)
                        // The timestamp is stored only on success, so after a failed request the
                        // next call tries the network again.
                        SharedPreferencesUtils.setLastTimeCacheRemoteMusics(System.currentTimeMillis())
                        val file = File(context.filesDir.toString() + "/MusicFolder")
                        listRemoteMusic.forEach {
                            Log.d("AppDebug", "getListMusicData: $it")
                            val musicFile = File(
                                file.toString() + "/" + it.title + ".mp3"
                            )
                            Log.d("AppDebug", "getListMusicData: $musicFile ${musicFile.exists()}")
                            if (!musicFile.exists()) downloadMusic(context, it)
                        }
                    },
                    { t: Throwable ->

                        listRemoteMusic = ArrayList(SharedPreferencesUtils.getCacheRemoteMusics())
                        // On failure the cached list is used instead, and any of its tracks
                        // without a local file are still fetched.
                        val file = File(context.filesDir.toString() + "/MusicFolder")
                        listRemoteMusic.forEach {
                            Log.d("AppDebug", "getListMusicData: $it")
                            val musicFile = File(file.toString() + "/" + it.title + ".mp3")
                            Log.d("AppDebug", "getListMusicData: $musicFile ${musicFile.exists()}")
                            if (!musicFile.exists()) downloadMusic(context, it)
                        }
                    })
            )
        } else {
            listRemoteMusic = ArrayList(SharedPreferencesUtils.getCacheRemoteMusics())
            val file = File(context.filesDir.toString() + "/MusicFolder")
            listRemoteMusic.forEach {
                Log.d("AppDebug", "getListMusicData: $it")
                val musicFile = File(file.toString() + "/" + it.title + ".mp3")
                Log.d("AppDebug", "getListMusicData: $musicFile ${musicFile.exists()}")
                if (!musicFile.exists()) downloadMusic(context, it)
            }
        }
    }


    private fun isInsideMusicFolder(context: Context, title: String): Boolean {
        val folder = File(context.filesDir.toString() + "/MusicFolder")
        val musicFile = File(folder.toString() + "/" + title + ".mp3")
        // Canonical paths resolve '..' and separators inside the title, so a title that would land
        // outside MusicFolder, or on the folder itself, fails the prefix test.
        return musicFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)
    }

    private fun downloadMusic(context: Context, music: MusicModel) {
        if (!isInsideMusicFolder(context, music.title)) {
            Log.e("AppDebug", "downloadMusic skipped: invalid title " + music.title)
            return
        }
        compositeDisposable.add(
            ApiClient.instance.apiService
                .downloadMusic("https://static.media-host.example/vestudio/" + music.audioSource)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { responseBody: ResponseBody ->
                        Log.d("AppDebug", "downloadMusic success: ")
                        // On success the body and title are only handed to FileUtils; errors are
                        // just logged, and the track is requested again on a later call while its
                        // .mp3 is still absent.
                        FileUtils.writeResponseBodyToDisk(
                            context,
                            responseBody, music.title
                        )
                    }
                ) { throwable: Throwable ->
                    Log.e(
                        "AppDebug",
                        "downloadMusic error: " + throwable.message
                    )
                })
    }

}
