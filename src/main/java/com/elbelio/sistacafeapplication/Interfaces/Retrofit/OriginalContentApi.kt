/*
 * Fetches category summaries from a fixed category path, paging by the last summary id already
 * seen. Requests go through a lazily created Retrofit service.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.CategorySummaryModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface OriginalContentApi {
    //getOriginalContentSummariesModel
    @GET("summaries")
    fun getOriginalContentSummariesModel(@Query("last_summary_id") last_summary_id: Int): Call<CategorySummaryModel>

    companion object {
        fun getOriginalContentApi() = originalContentApi
        // Unlike the notification and login-log APIs, this one uses Retrofit's default client with
        // no interceptor. JvmName avoids a getter clash with getOriginalContentApi().
        @get:JvmName("originalContentApi") val originalContentApi: OriginalContentApi by lazy {
            // The "summaries" path is appended after the trailing slash of this base.
            Retrofit.Builder().baseUrl("https://app.example/api/v2/categories/21/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(OriginalContentApi::class.java)
        }
    }
}
