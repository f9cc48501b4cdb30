/*
 * Declares the endpoints: the music.json catalogue, decoded into MusicDataModel, and a streamed
 * download of any given file URL.
 */
package com.velririo.vestudio.data.api

import com.velririo.vestudio.model.MusicDataModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @GET("music.json")
    fun getListMusic(): Single<MusicDataModel>

    @Streaming
    @GET
    fun downloadMusic(@Url fileUrl: String): Single<ResponseBody>
}
