/*
 * Fetches the list of quiz events from the quiz_events base URL, through one lazily built Retrofit
 * instance that uses OkHttp's default client.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.HamburgerEventModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface HamburgerApi {
    /**
     * Gson can fill the list only from a JSON array reply. The request carries no credentials.
     */
    @GET("quiz_status")
    fun getLastest_event(): Call<List<HamburgerEventModel>>


    companion object {
        fun getHamburgerApi() = hamburgerApi
        @get:JvmName("hamburgerApi") val hamburgerApi: HamburgerApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v3/quiz_events/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(HamburgerApi::class.java)
        }
    }
}
