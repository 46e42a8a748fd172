/*
 * Posts a summary-history record with the caller's token, through one lazily built Retrofit
 * instance. Gson parses the response into the result model.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit.SummaryApi

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSummaryHistoryResquestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSummaryHistoryResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface  SummaryHistoryApi{
    @POST ("create")
    fun createHistory (@Header("Authorization") accessToken: String, @Body request :CreateSummaryHistoryResquestModel)
    :Call <CreateSummaryHistoryResultModel>

    companion object {

        // Client is declared below, but the lazy block runs only on first access, after the
        // companion has finished initializing client. A non-lazy initializer here would run before
        // client is set.
        val summaryHistoryApi :SummaryHistoryApi by lazy {

            Retrofit.Builder()
                .baseUrl("https://v1.app-backend.example/api/v3/summary_history/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .client(client)
                .build()
                .create((SummaryHistoryApi::class.java))
        }

        // Only the interceptor is added, so these requests use OkHttp's default timeouts.
        private val client : OkHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()
    }
}
