/*
 * Declares one GET call that stores a Facebook id for coin rewards, behind a lazily built Retrofit
 * proxy.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.CheckAlreadyHaveProfileModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface CoinRewardApi {

    @GET("store_facebook_credential")
    fun storeFacebookCredential(@Query("facebook_id") facebook_id: String): Call<CheckAlreadyHaveProfileModel>

    companion object {

        // Unlike the comment APIs, no custom client is set, so Retrofit uses its own default
        // OkHttp client.
        val coinRewardApi: CoinRewardApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://backend.example/api/v2/coin_rewards/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(CoinRewardApi::class.java)
        }

    }

}
