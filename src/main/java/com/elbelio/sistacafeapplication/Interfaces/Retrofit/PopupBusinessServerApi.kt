/*
 * Queries a business server for the status of two contest popups, each returning a Call of the
 * same result model. The version query defaults to 0 when a Kotlin caller omits it.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.PopupFromBusinessServerResultModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

//GetStatusFromBusinessServerApi
interface PopupBusinessServerApi {
    //0. getContestAugust2019Status
    @GET("contest_aug_2019")
    fun getContestAugust2019Status(@Query("version") version: Int = 0): Call<PopupFromBusinessServerResultModel>

    //1. getContestOctober2019Status
    @GET("contest_oct_2019")
    fun getContestOctober2019Status(@Query("version") version: Int = 0): Call<PopupFromBusinessServerResultModel>

    companion object {
        // Created on first access and then shared. No JvmName is needed because there is no
        // separate getter function, so Java sees getPopupApi().
        val popupApi: PopupBusinessServerApi by lazy {
            // No custom client is set, so these requests skip TokenExpiredInterceptor and carry no
            // Authorization header.
            Retrofit.Builder().baseUrl("https://business.app.example/api/v3/check_status/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(PopupBusinessServerApi::class.java)
        }
    }
}
