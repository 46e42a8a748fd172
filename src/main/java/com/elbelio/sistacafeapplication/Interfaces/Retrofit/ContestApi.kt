/*
 * Exposes one POST that creates a contest entry from a Gson-serialized request model, through a
 * single lazily built Retrofit instance.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContestRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContestResultModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ContestApi {
    /**
     * The caller's value goes in a header named token, not Authorization. This Retrofit has no
     * custom client, so OkHttp's default client is used and no TokenExpiredInterceptor runs on it.
     */
    @POST("contest_01_create")
    fun createContest01(
            @Header("token") token: String,
            @Body contestRequestModel: ContestRequestModel
    ): Call<ContestResultModel>

    companion object {
        fun getContestApi() = contestApi
        @get:JvmName("contestApi") val contestApi: ContestApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v3/contest/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(ContestApi::class.java)
        }
    }
}
