/*
 * Reads, creates and deletes a user's like on a summary through three endpoints that share one
 * Retrofit instance. Each call puts the caller's token in the Authorization header. Each call also
 * goes through the shared OkHttpClient, which sets 20-second timeouts and adds
 * TokenExpiredInterceptor.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateLikeRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateLikeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.DeleteLikeResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryLikeResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface SummaryApi {


    @GET("view")
    fun  getLike(@Header("Authorization")token:String, @Query ("summary_id") summary_id :Int)
            :Call<SummaryLikeResultModel>

    @HTTP(method = "DELETE", path = "delete", hasBody = true)
    @FormUrlEncoded
    fun deleteLike(@Header("Authorization")token:String, @Field ("summary_id") summary_id :Int)
            :Call<DeleteLikeResultModel>

    @POST ("create")
    /**
     * The Gson converter serializes the request model to JSON for the body.
     */
    fun createLike (@Header ("Authorization") token:String, @Body createLikeRequestModel: CreateLikeRequestModel)
            :Call <CreateLikeResultModel>


    companion object {


        private val okHttpClient: OkHttpClient? = OkHttpClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        // The instance is created on first access, after the companion has already built
        // okHttpClient.
        val summaryApi: SummaryApi by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.app-backend.example/api/v3/summary/like/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .client(okHttpClient)
                .build()
                .create(SummaryApi::class.java)
        }
    }

}
