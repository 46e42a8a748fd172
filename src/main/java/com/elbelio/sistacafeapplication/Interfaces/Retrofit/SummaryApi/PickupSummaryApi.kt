/*
 * Declares one GET for the pickup summary, with no Authorization header, and a lazily built
 * Retrofit instance for it.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi

import com.elbelio.sistacafeapplication.Models.RetrofitModel.PickupSummaryResultModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface PickupSummaryApi {
    @GET("show")
    fun getPickupSummary() : Call<PickupSummaryResultModel>

    companion object {


        fun getPickupSummaryApi() = pickupSummaryApi
        @get:JvmName("pickupSummaryApi") val pickupSummaryApi: PickupSummaryApi by lazy {
            // No client is set, so Retrofit creates a plain OkHttpClient. It uses OkHttp's default
            // timeouts and does not run TokenExpiredInterceptor.
            Retrofit.Builder()
                .baseUrl("https://v1.app-backend.example/api/v3/summary/pickup_summaries/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(PickupSummaryApi::class.java)

        }
    }
}
