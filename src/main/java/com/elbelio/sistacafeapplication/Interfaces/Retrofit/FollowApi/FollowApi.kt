/*
 * Declares the follow-related HTTP endpoints and builds one shared Retrofit instance for them.
 * Each method only describes a request. Retrofit turns it into a Call that sends nothing until the
 * caller runs execute() or enqueue(), and each Call can run only once. All methods use the
 * companion's OkHttpClient, so every request gets 20-second timeouts and passes through
 * TokenExpiredInterceptor. Gson parses the JSON responses into the listed model types.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingShopSelfResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowerModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowingModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.IsFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface  FollowApi {

    @GET ("follower_other")
    /**
     * Fetches another curator's followers one page at a time. Int parameters are written as
     * decimal query values, so curator_id 7 and page 2 produce ?curator_id=7&page=2. The token
     * string is sent unchanged as the Authorization header.
     */
    fun getFollowerOther(@Header("Authorization") token :String, @Query("curator_id") curator_id:Int, @Query("page") page:Int)
    : Call<List<FollowingOtherAndFollowerOtherResultModel>>

    @GET ("follower_self")
    fun getFollowerSelf(@Header("Authorization") token :String, @Query("page") page : Int)
            : Call <List<FollowerSelfModel>>

    @GET ("following_other")
    fun getFollowingOther(@Header("Authorization") token :String, @Query("curator_id") curator_id:Int, @Query("page") page:Int)
    : Call<List<FollowingOtherAndFollowerOtherResultModel>>

    @GET ("following_self")
    fun getFollowingSelf(@Header("Authorization") token :String, @Query("page") page : Int)
            : Call <List<FollowingSelfModel>>

    @GET ("following_shop_self")
    fun getFollowingShopSelf(@Header("Authorization") token :String)
            : Call <FollowingShopSelfResultModel>

    @GET ("get_amount_follower")
    /**
     * This method sends no Authorization header, but the shared client still applies the
     * interceptor to it.
     */
    fun getAmountFollower (@Query ("curator_id") curator_id :Int) :Call<GetAmountFollowerModel>

    @GET ("get_amount_following")
    fun getAmountFollowing (@Query ("curator_id") curator_id :Int) :Call<GetAmountFollowingModel>

    @GET ("is_follow")
    fun isFollow(@Header("Authorization") token :String, @Query("curator_id") curator_id:Int)
            :Call <IsFollowResultModel>

    @POST ("follow")
    fun follow (@Header("Authorization") token: String, @Body  postFollowRequestModel: FollowRequestModel)
            :Call <FollowResultModel>

    @DELETE ("unfollow")
    fun unFollow(@Header("Authorization") token: String, @Query ("user_to_unfollow") user_to_unfollow: Int)
            :Call <UnFollowResultModel>


    companion object {


        // This client is built eagerly when the companion initializes, before followApi's lazy
        // block can read it.
        private val okHttpClient: OkHttpClient? = OkHttpClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        // The function and the property return the same lazily created instance. JvmName renames
        // the property getter so it does not clash on the JVM with this getFollowApi() function.
        fun getFollowApi() = followApi
        @get:JvmName("followApi") val followApi: FollowApi by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.app-backend.example/api/v3/follow/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(FollowApi::class.java)
        }
    }
}
