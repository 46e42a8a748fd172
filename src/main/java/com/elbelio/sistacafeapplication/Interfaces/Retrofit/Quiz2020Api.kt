/*
 * Declares the Retrofit calls for a quiz event flow: the categories of an event, a numbered
 * question in a category, the category's result, and answer submission. Every call carries the
 * caller's token in a header named token rather than Authorization. Gson parses the replies into
 * the Quiz2020 models. One lazily built instance, with its own long-timeout client and no
 * interceptors, serves all callers.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020Activity2ResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020Activity3ResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020ActivityResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020SendAnswerRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020SendAnswerResultModel

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Quiz2020Api {

    @GET("category")
    fun getCategory(@Query("event_id") event_id: Int, @Header("token") token: String): Call<Quiz2020ActivityResultModel>

    /**
     * Both ids go in the query, for example question?category_id=3&question_number=2.
     */
    @GET("question")
    fun getQuestion(@Query("category_id") category_id: Int, @Query("question_number") question_number: Int,
                    @Header("token") token: String): Call<Quiz2020Activity2ResultModel>

    @GET("result")
    fun getResult(@Query("category_id") category_id: Int, @Header("token") token: String): Call<Quiz2020Activity3ResultModel>

    /**
     * The answer payload is serialized by Gson as a JSON body.
     */
    @POST("answer")
    fun sendAnswer(@Header("token") token: String, @Body quiz2020SendAnswerRequestModel: Quiz2020SendAnswerRequestModel): Call<Quiz2020SendAnswerResultModel>

    companion object {

        fun getQuiz2020Api() = quiz2020Api
        // The JvmName keeps this getter from clashing with getQuiz2020Api(), and both return the
        // one lazily created proxy.
        @get:JvmName("quiz2020Api") val quiz2020Api: Quiz2020Api
            get() = quiz2020ApiDelegate.value

        private val quiz2020ApiDelegate = lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.service.example/api/v3/quiz_events/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build().create(Quiz2020Api::class.java)
        }

        // Connect, read and write each wait up to 600 seconds, which is ten minutes. Like the
        // profile clients, this is declared after the delegate, which reads it only on first
        // access.
        private val okHttpClient = OkHttpClient()
                .newBuilder()
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .build()
    }
}
