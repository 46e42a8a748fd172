/*
 * Declares one GET call that registers a device token with the backend, and a shared, lazily built
 * Retrofit client for it.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Models.RetrofitModel.AndroidDeviceTokenResultModel
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface AndroidDeviceTokenApi {

    /**
     * The path is relative, so the final URL is the base URL with android_store appended and the
     * three values added as query parameters.
     */
    @GET("android_store")
    fun sendAndroidDeviceToken(@Query("token") token: String,
                               @Query("version") version: String,
                               @Query("should_receive_notification") should_receive_notification: Int): Call<AndroidDeviceTokenResultModel>

    companion object {

        // The getter below is renamed for the JVM, so this explicit function and the property
        // getter do not clash on the same signature.
        fun getAndroidDeviceTokenApi() = androidDeviceTokenApi
        // Built only on first access; later calls return the same proxy.
        @get:JvmName("androidDeviceTokenApi") val androidDeviceTokenApi: AndroidDeviceTokenApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.backend.example/api/v2/device_tokens/")
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(AndroidDeviceTokenApi::class.java)
        }

    }
}
