/*
 * Covers reading the latest item-in-my-heart entry, then categories, product groups and products,
 * each queried by an id parameter, and posting a product vote. Every request shares one
 * OkHttpClient carrying TokenExpiredInterceptor with OkHttp's default timeouts. Gson parses each
 * reply.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartCategoryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartLastestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartPostVoteProductModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartPostVoteProductResponseModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductGroupModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductModel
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

interface ItemInMyHeartApi {
    /**
     * The Call and suspend variants reach the same lastest endpoint. The Call form must be
     * executed or enqueued, while the suspend form returns the body and throws on a non-2xx reply.
     */
    @GET("lastest")
    fun getLastest(): Call<ItemInMyHeartLastestModel>

    @GET("lastest")
    suspend fun getLastestSuspend(): ItemInMyHeartLastestModel

    /**
     * This and the next three endpoints need the caller's Authorization value. Only the two
     * lastest reads go without it.
     */
    @GET("category")
    suspend fun getCategory(
            @Header("Authorization") accessToken: String,
            @Query("item_in_my_heart_id") item_in_my_heart_id: Int
    ): ItemInMyHeartCategoryModel

    @GET("product_group")
    suspend fun getProductGroup(
            @Header("Authorization") accessToken: String,
            @Query("item_in_my_heart_category_id") item_in_my_heart_category_id: Int
    ): ItemInMyHeartProductGroupModel

    @GET("product")
    suspend fun getProduct(
            @Header("Authorization") accessToken: String,
            @Query("product_group_id") product_group_id: Int
    ): ItemInMyHeartProductModel

    @POST("vote_product")
    suspend fun postVoteProduct(
            @Header("Authorization") accessToken: String,
            @Body model: ItemInMyHeartPostVoteProductModel
    ): ItemInMyHeartPostVoteProductResponseModel

    companion object {
        /**
         * Set up before the lazy Retrofit below, which reads it on first use. No timeouts are set
         * here, so OkHttp's 10-second defaults apply.
         */
        val client = OkHttpClient().newBuilder()
                .addInterceptor(TokenExpiredInterceptor())
                .build()
        fun getItemInMyHeartApi() = itemInMyHeartApi
        @get:JvmName("itemInMyHeartApi") val itemInMyHeartApi: ItemInMyHeartApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v3/item_in_my_heart/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(ItemInMyHeartApi::class.java)
        }
    }
}
