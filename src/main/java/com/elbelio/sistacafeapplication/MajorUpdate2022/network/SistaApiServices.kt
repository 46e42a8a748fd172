package com.elbelio.sistacafeapplication.MajorUpdate2022.network

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.DeleteAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.RestoreAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summaries
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByEmail_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByGoogle_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByTwitter_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ProfileOfAnotherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.google.gson.GsonBuilder
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * One interface backs every Retrofit instance below. Each endpoint path is relative and resolves
 * against the base URL of the instance it is called on, so calling a method through the wrong
 * instance sends it to the wrong path.
 */
interface SistaApiServices {



    companion object SistaApi2022_2 {
        // Request bodies and headers carry passwords and tokens, so only request lines are logged
        private val client = OkHttpClient().newBuilder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }).build()

        /**
         * Only sistaFollowApi uses this client. It has 20 second connect, read and write timeouts,
         * passes calls through TokenExpiredInterceptor, and has no logging interceptor, so follow
         * traffic is never logged.
         */
        private val followOkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(TokenExpiredInterceptor())
            .build()


        /**
         * Each instance is built on first access. Kotlin's default lazy is synchronized, so
         * concurrent first calls share one instance. Retrofit rejects a base URL that lacks a
         * trailing slash, so keep the final "/" on every base URL.
         */
        fun getUploadPhotoApi() = uploadPhotoApi
        @get:JvmName("uploadPhotoApi") val uploadPhotoApi: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/product_image/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }

        fun getUploadArticleImage() = uploadArticleImage
        @get:JvmName("uploadArticleImage") val uploadArticleImage: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/article_image/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }

        fun getUploadCustomProductImage() = uploadCustomProductImage
        @get:JvmName("uploadCustomProductImage") val uploadCustomProductImage: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/custom_product_image/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }

        fun getPopularTag() = popularTag
        @get:JvmName("popularTag") val popularTag: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api//v2/tags/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }
        /**
         * This uses v2 summaries, while getOldContent uses v3. The same method names resolve to
         * different versions depending on the instance.
         */
        fun getOriginalContent() = originalContent
        @get:JvmName("originalContent") val originalContent: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v2/summaries/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }
        val sistaAuthApi: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/auth/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }
        val accountManagementApi: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/curator_deletion/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)
        }
        val getOldContent: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/summaries/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)

        }
        val getProfileApi: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/profile/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)

        }
        /**
         * Follow calls go through followOkHttpClient, unlike the other instances, which share the
         * logging client.
         */
        val sistaFollowApi: SistaApiServices by lazy {
            Retrofit.Builder()
                .baseUrl("https://v1.backend.example/api/v3/follow/")
                .client(followOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build().create(SistaApiServices::class.java)

        }
    }

    @Headers("Accept: application/json")
    @Multipart
    @POST("upload_product_image")
    suspend fun uploadImageToRuby(
        @Header("Authorization") token : String,
        @Part photo: MultipartBody.Part,
        @Part("product_id") productId: RequestBody
    ): UploadImageToRuby

    @Headers("Accept: application/json")
    @Multipart
    @POST("upload_article_image")
    suspend fun uploadArticleImageToRuby(
        @Header("Authorization") token : String,
        @Part photo: MultipartBody.Part,
        @Part("article_id") articleId: RequestBody
    ): UploadImageToRuby

    @Headers("Accept: application/json")
    @Multipart
    @POST("upload_custom_product_image")
    suspend fun uploadCustomProductImageToRuby(
        @Header("Authorization") token : String,
        @Part photo: MultipartBody.Part,
        @Part("article_id") articleId: RequestBody
    ): UploadImageToRuby

    @GET("popular_tags")
    suspend fun getPopularTag(): List<SearchPopularTag>

    @GET("search_with_page")
    suspend fun getSearchOriginalContent(
        @Query("word") keyword: String,
        @Query("page") pageNumber: Int
    ): SearchOriginalContent






    @GET("ads")
    suspend fun getSisCollabsFeed(@Query("page") pageNumber: Int): SisCollabsModel

    @Headers("Accept: application/json")
    @POST("login_with_email")
    suspend fun loginWithEmail(@Body loginWithEmail_Request_Model: LoginByEmail_Request_Model):
            Register_And_Login_Result_Model

    @Headers("Accept: application/json")
    @POST("login_with_google")
    suspend fun loginWithGoogle(@Body loginWithGoogleModel: LoginByGoogle_Request_Model):
            Register_And_Login_Result_Model2

    @Headers("Accept: application/json")
    @POST("login_with_facebook")
    suspend fun loginWithFacebook(@Body loginWithFBModel: LoginByFB_Request_Model):
            Register_And_Login_Result_Model2

    @Headers("Accept: application/json")
    @POST("login_with_twitter")
    suspend fun loginWithTwitter(@Body loginWithTwitterModel: LoginByTwitter_Request_Model):
            Register_And_Login_Result_Model2

    /**
     * This takes no Authorization header. The session is identified only by the refresh token in
     * the query string. A Response wrapper is returned so that non-2xx codes arrive as a value
     * instead of an exception.
     */
    @DELETE("sign_out")
    suspend fun forceLogout(
        @Query("refresh_token") refresh_token: String,
    ): Response<LogoutResultModel>

    /**
     * This returns Response, so the caller checks isSuccessful and the code. A failed status does
     * not throw.
     */
    @PATCH("delete_pending_account")
    suspend fun deletePendingAccount(
        @Header("Authorization") token: String
    ): Response<DeleteAccountModel>

    /**
     * This is the counterpart of deletePendingAccount and is also reached through
     * accountManagementApi. Failures come back in the Response and are not thrown.
     */
    @PATCH("recovery_delete_pending_account")
    suspend fun recoveryAccount(
        @Header("Authorization") token: String
    ): Response<RestoreAccountModel>

    /**
     * All ids go in one query value, so any joining of several ids must happen before the call.
     */
    @GET("summaries_from_ids")
    @Headers("Accept: application/json")
    suspend fun getSummariesByIds(@Query("ids") summariesIds: String): Summaries


    @GET("curator_summary")
    suspend fun getProfileSummary(
        @Query("page") page:Int,
        @Query("curator_id") curator_id: Int
    ): List<SummariesModel>


    @GET("other_profile")
    suspend fun getOtherProfile(
        @Header("Authorization") token: String,
        @Query("curator_id") curator_id : Int,
    ) : ProfileOfAnotherResultModel


    @GET("following_self")
    suspend fun getFollowingProfile(
        @Header("Authorization") token: String,
        @Query("page") page : Int,
    ): List<FollowingSelfModel>

    @GET("follower_self")
    suspend fun getFollowerProfile(
        @Header("Authorization") token: String,
        @Query("page") page : Int,
    ): List<FollowerSelfModel>

    @GET("follower_other")
    suspend fun getFollowerOtherProfile(
        @Header("Authorization") token: String,
        @Query("curator_id") curator_id : Int,
        @Query("page") page : Int,
    ): List<FollowingOtherAndFollowerOtherResultModel>

    @GET("following_other")
    suspend fun getFollowingOtherProfile(
        @Header("Authorization") token: String,
        @Query("curator_id") curator_id : Int,
        @Query("page") page : Int,
    ): List<FollowingOtherAndFollowerOtherResultModel>


    @POST("follow")
    suspend fun pushFollow(
        @Header("Authorization") token: String,
        @Body postFollowRequestModel: FollowRequestModel
    ): FollowResultModel

    @DELETE("unfollow")
    suspend fun pushUnFollow(
        @Header("Authorization") token: String,
        @Query("user_to_unfollow") user_to_unfollow : Int
    ): UnFollowResultModel

    @GET("new_feed")
    suspend fun getArticleNewFeed(): ArticleNewFeedModel


}
