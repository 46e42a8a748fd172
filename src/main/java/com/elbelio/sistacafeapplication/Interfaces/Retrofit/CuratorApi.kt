/*
 * Fetches suggested curators for a given curator id from the v2 curators endpoint, through one
 * lazily created Retrofit instance that parses replies with Gson.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.SuggestCuratorsResultModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface CuratorApi {
    /**
     * Gson fills the list from a JSON array reply. No credentials are sent, and OkHttp's default
     * client is used.
     */
    @GET("suggest")
    fun getSuggestCurator(
            @Query("curator_id") curator_id: Int
    ):Call<List<SuggestCuratorsResultModel>>

    companion object {
        fun getCuratorApi() = curatorApi
        @get:JvmName("curatorApi") val curatorApi: CuratorApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v2/curators/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(CuratorApi::class.java)
        }
    }
}
