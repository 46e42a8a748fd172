/*
 * Declares a Retrofit endpoint that posts a login log with the access token in the Authorization
 * header. It also exposes one shared, lazily built implementation, and callers must execute or
 * enqueue the returned Call themselves.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.FuelModel.LoginLogResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginLogApi {
    //0. send log
    @POST("mobile")
    fun sendLog(@Header("Authorization") accessToken: String): Call<LoginLogResultModel>

    companion object {
        //1. Create client to add interceptor.
        private val client = OkHttpClient().newBuilder().addInterceptor(TokenExpiredInterceptor()).build()

        //2. Retrofit setting
        fun getLoginLogApi() = loginLogApi
        // Built on first access and reused afterwards. The JvmName keeps this getter from clashing
        // on the JVM with getLoginLogApi(), which would otherwise have the same name.
        @get:JvmName("loginLogApi") val loginLogApi: LoginLogApi by lazy {
            // Relative paths resolve against this base because it ends in a slash, so sendLog
            // posts to .../log/login/mobile.
            Retrofit.Builder()
                .baseUrl("https://v1.app.example/api/v3/log/login/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(LoginLogApi::class.java)
        }
    }
}
