/*
 * Describes the flip-and-match game's HTTP endpoints, all resolved under one flip_match base URL
 * and served by a single lazily built Retrofit instance. The level fetch and the three writes
 * (adding a token, using one, sending an answer) return Call objects that the caller must execute
 * or enqueue. The token, quest, multiple-score, ranking and status reads are suspend functions
 * that return the parsed body directly. Every request shares one OkHttpClient with 20-second
 * connect, read and write timeouts and TokenExpiredInterceptor.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchAddTokenRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchAddTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetMultipleScoreResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetQuestResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchRankingResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchSendAnswerRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchSendAnswerResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchUseTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetLevelResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetStatusResultModel
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FlipAndMatchApi {
    /**
     * For current_level 3 and category_id 7 this requests level/3?category_id=7. The POST to
     * level/{level} in sendAnswer shares the path but is a separate endpoint.
     */
    @Headers("Accept: application/json")
    @GET("level/{current_level}")
    fun getLevel(
            @Header("Authorization") accessToken: String,
            @Path("current_level") current_level: Int,
            @Query("category_id") category_id: Int
    ): Call<GetLevelResultModel>

    /**
     * As a suspend function it throws on a non-2xx response instead of returning an error body, so
     * callers need to catch that.
     */
    @GET("token")
    @Headers("Accept: application/json")
    suspend fun getToken(
            @Header("Authorization") accessToken: String
    ): FlipAndMatchGetTokenResultModel

    @GET("quest")
    @Headers("Accept: application/json")
    suspend fun getQuest(
        @Header("Authorization") accessToken: String
    ): FlipAndMatchGetQuestResultModel

    @GET("multiple")
    @Headers("Accept: application/json")
    suspend fun getMultiple(
        @Header("Authorization") accessToken: String
    ): FlipAndMatchGetMultipleScoreResultModel

    @GET("ranking")
    @Headers("Accept: application/json")
    suspend fun getRanking(
        @Header("Authorization") accessToken: String
    ): FlipAndMatchRankingResultModel

    /**
     * This is the only endpoint here sent without an Authorization header.
     */
    @GET("check_status")
    @Headers("Accept: application/json")
    suspend fun getStatus(): GetStatusResultModel

    /**
     * Shares the token path with getToken but uses POST, and it lacks the Accept header that every
     * GET here declares.
     */
    @POST("token")
    fun addToken(
            @Header("Authorization") accessToken: String,
            @Body model: FlipAndMatchAddTokenRequestModel
    ): Call<FlipAndMatchAddTokenResultModel>

    @POST("use_token")
    fun useToken(
            @Header("Authorization") accessToken: String
    ): Call<FlipAndMatchUseTokenResultModel>

    @POST("level/{level}")
    fun sendAnswer(
            @Header("Authorization") accessToken: String,
            @Path("level") level: Int,
            @Body model: FlipAndMatchSendAnswerRequestModel
    ): Call<FlipAndMatchSendAnswerResultModel>

    companion object {
        // Declared before the lazy property, so it is ready when the Retrofit builder reads it on
        // first access.
        val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(TokenExpiredInterceptor()).build()
        fun getFlipAndMatchApi() = flipAndMatchApi
        // The JvmName stops this getter from clashing with getFlipAndMatchApi on the JVM.
        @get:JvmName("flipAndMatchApi") val flipAndMatchApi: FlipAndMatchApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v3/flip_match/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(FlipAndMatchApi::class.java)
        }
    }
}
