/*
 * Fetches the popup list for a platform and app version as a suspend call that returns the parsed
 * body directly, through one lazily built service.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.PopupFromRubyServerResultModel
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

//GetStatusFromRubyServerApi
interface PopupRubyServerApi {
    //GetPP
    @GET("list_v4")
    suspend fun getPopup(
        @Query("platform") platform: String = "android",
        @Query("version") version: String = "4.4.11"
    ): PopupFromRubyServerResultModel?

    companion object {
        fun getInstance() = instance
        // The instance is built on first use, and JvmName keeps its getter apart from
        // getInstance() on the JVM.
        @get:JvmName("instance") val instance: PopupRubyServerApi by lazy {
            // Uses Retrofit's default client. getPopup's defaults send platform=android and
            // version=4.4.11 unless a caller overrides them.
            Retrofit.Builder().baseUrl("https://v1.app.example/api/v2/new_features/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(PopupRubyServerApi::class.java)
        }
    }
}
