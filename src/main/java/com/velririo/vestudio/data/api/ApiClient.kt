/*
 * Builds one shared Retrofit instance for the app's music host and hands out ApiService proxies
 * from it. The Holder object creates ApiClient on first use of instance. Its init wires an OkHttp
 * client with 20-second connect, read and write timeouts, full-body logging, RxJava2 call adapters
 * and Gson conversion.
 */
package com.velririo.vestudio.data.api

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor() {

    private val retrofit: Retrofit

    /**
     * Each read calls retrofit.create, so callers get a fresh proxy every time; all of these
     * proxies share the one OkHttp client.
     */
    val apiService: ApiService
        get() = retrofit.create(
            ApiService::class.java
        )

    companion object {
        const val TIME_OUT_MS: Long = 20000
        @JvmStatic
        val instance: ApiClient
            get() = Holder.INSTANCE

        private object Holder {
            val INSTANCE = ApiClient()
        }
    }

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(
                TIME_OUT_MS,
                TimeUnit.MILLISECONDS
            )
            .readTimeout(
                TIME_OUT_MS,
                TimeUnit.MILLISECONDS
            )
            .writeTimeout(
                TIME_OUT_MS,
                TimeUnit.MILLISECONDS
            )
            .addInterceptor(logging)
        retrofit = Retrofit.Builder()
            .baseUrl("https://static.cdn.example/vestudio/")
            .client(httpClient.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
