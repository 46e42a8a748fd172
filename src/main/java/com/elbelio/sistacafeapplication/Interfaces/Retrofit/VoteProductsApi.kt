/*
 * Declares a single lookup that asks the vote_products service whether a profile exists for a
 * Facebook id. The lazily built shared proxy uses Retrofit's default client, with no interceptor
 * and no custom timeouts.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.CheckAlreadyHaveProfileModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface VoteProductsApi {
    //Check already have profile
    @GET("check_already_have_profile")
    fun checkAlreadyHaveProfile(@Query("facebook_id") facebook_id : String) : Call<CheckAlreadyHaveProfileModel>

    companion object {
        val voteProductsApi : VoteProductsApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://api.example/api/v2/vote_products/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(VoteProductsApi::class.java)
        }
    }
}
