/*
 * Describes the vote2019 endpoints for fetching questions and choices, reading a user's answered
 * categories and curator details, updating those details and sending answers. A companion lazily
 * builds one shared proxy for them. Authenticated calls put the user's value in a token header
 * rather than Authorization. All calls share one OkHttp client with 20-second connect, read and
 * write timeouts.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.AnsweredResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ChoicesAndQuestions
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ChoicesModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CuratorInfoResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.EditCuratorInfoModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.EditCuratorInfoResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetQuestionModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SendAnswerModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SendAnswerResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface Vote2019Api {

    //Get questions api
    @POST("question")
    fun getQuestions(@Body categoryId : GetQuestionModel) : Call<List<ChoicesAndQuestions>>

    //Get choices api
    @GET("choices")
    fun getChoices(@Query(value = "categoryId") categoryId : Int) : Call<List<ChoicesModel>>

    //Get all answered choices api
    @GET("category")
    fun getAnswered(@Header("token") token : String) : Call<AnsweredResultModel>

    //Get curator's information
    @GET("curator_information")
    fun getCuratorInformation(@Header("token") token : String) : Call<CuratorInfoResultModel>

    //Update curator's information
    @PATCH("curator_information")
    fun updateCuratorInformation(@Header("token") token : String, @Body editCuratorInfoModel : EditCuratorInfoModel) : Call<EditCuratorInfoResultModel>

    //Post answers
    @POST("answer")
    @Headers("Content-Type: application/json")
    fun sendAnswer(@Header("token") token : String, @Body answer : SendAnswerModel) : Call<SendAnswerResultModel>

    companion object {
        private val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()

        // The proxy is built once, on first access, and reused afterwards; lazy is thread-safe by
        // default.
        val vote2019Api : Vote2019Api by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.api.example/api/v3/vote2019/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(Vote2019Api::class.java)
        }
    }
}
