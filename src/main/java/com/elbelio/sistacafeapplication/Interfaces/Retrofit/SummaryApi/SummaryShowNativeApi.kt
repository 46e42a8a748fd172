/*
 * Fetches one summary by id with the caller's token. It uses a lazily built Retrofit instance and
 * a shared OkHttpClient with 20-second timeouts and TokenExpiredInterceptor.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryShowNativeResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

interface SummaryShowNativeApi { @GET ("{id}")
    /**
     * Retrofit puts the id into the {id} placeholder, URL-encodes it and resolves it against the
     * base URL. So summary_id 42 requests the base path followed by 42.
     */
    fun showNativeApp (@Header("Authorization") accessToken: String, @Path("id") summary_id : Int)
    :Call<SummaryShowNativeResultModel>

    companion object {

        private val okHttpClient: OkHttpClient? = OkHttpClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        val summaryShowNativeApi :SummaryShowNativeApi by lazy {

            // Retrofit rejects a base URL without a trailing slash. The slash keeps the id
            // appended after show_native_app instead of replacing that last segment.
            Retrofit.Builder()
                .baseUrl("https://v1.app-backend.example/api/v3/summaries/show_native_app/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .client(okHttpClient)
                .build()
                .create((SummaryShowNativeApi::class.java))
        }
    }
}
