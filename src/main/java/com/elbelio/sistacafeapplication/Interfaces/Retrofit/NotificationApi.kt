/*
 * Defines the notification endpoints: an unread count fetched from a coroutine, device-token
 * registration, paged notification listing and marking a feed item read. Every request goes
 * through one lazily built Retrofit instance whose OkHttp client carries TokenExpiredInterceptor.
 * All calls except token registration pass the access token in the Authorization header. The
 * suspend method returns the parsed body directly, while the others return a Call the caller must
 * execute or enqueue.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.InsertDeviceTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ReadNotiFeedRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UnReadCountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewNotificationListResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {
    //0. get unread count
    @GET("unread")
    suspend fun getUnreadCount(@Header("Authorization") token: String): UnReadCountResultModel?

    //1. send fcm token(device id) to server
    @POST("insert_device_token")
    fun insertDeviceToken(@Body insertDeviceTokenRequestModel: InsertDeviceTokenRequestModel): Call<InsertDeviceTokenResultModel>?

    //2. get noti list
    @GET("view_for_mobile")
    fun getNotificationList(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Call<List<ViewNotificationListResultModel>>

    //3. read notification
    @POST("read")
    fun readNotiFeed(@Header("Authorization") token: String, @Body model: ReadNotiFeedRequestModel): Call<InsertDeviceTokenResultModel>?

    companion object {
        // Shared by every NotificationApi request, so each one passes through
        // TokenExpiredInterceptor.
        private val client = OkHttpClient().newBuilder().addInterceptor(TokenExpiredInterceptor()).build()

        fun getNotificationApi() = notificationApi
        // JvmName renames the getter so it does not collide with getNotificationApi() on the JVM.
        // The instance is built once, on first use.
        @get:JvmName("notificationApi") val notificationApi: NotificationApi by lazy {
            // Paths such as "unread" are appended to this slash-terminated base, giving
            // .../notification/unread.
            Retrofit.Builder().baseUrl("https://v1.app.example/api/v3/notification/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(NotificationApi::class.java)
        }
    }
}
