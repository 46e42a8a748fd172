/*
 * Declares GET calls that ask the backend about the status of two named events. They share one
 * OkHttp client with 10-second limits and one lazily built Retrofit proxy.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.CheckEventStatusResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface CheckEventStatusApi {

    /**
     * When no version is passed, the request is sent with version=0.
     */
    @GET("vote2019")
    fun getVote2019Status(@Query("version") version: Int = 0): Call<CheckEventStatusResultModel>

    @GET("quiz2020")
    fun getQuiz2020Status(@Query("version") version: Int = 0): Call<CheckEventStatusResultModel>

    companion object {

        // The connect, read and write timeouts are each 10 seconds. After any of them runs out,
        // the Call reports a failure rather than hanging.
        private val okHttpClient: OkHttpClient? = OkHttpClient()
            .newBuilder()
            .run {
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                build()
            }

        fun getCheckEventStatusApi() = checkEventStatusApi
        @get:JvmName("checkEventStatusApi") val checkEventStatusApi: CheckEventStatusApi by lazy {
            // Retrofit tries converters in the order they are added. The scalars converter only
            // handles strings and primitive types, so result models like
            // CheckEventStatusResultModel fall through to Gson.
            Retrofit.Builder()
                .baseUrl("http://business.backend.example/api/v3/check_status/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(CheckEventStatusApi::class.java)
        }

    }

}
