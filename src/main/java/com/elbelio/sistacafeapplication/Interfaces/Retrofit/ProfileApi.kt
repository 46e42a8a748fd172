/*
 * Declares the Retrofit calls for profiles, login, registration, account linking and token
 * refresh, and builds the shared instances that run them. Callers take an instance from the
 * companion (profileApi, authApi or authApi2), call a method, and then either execute or enqueue
 * the returned Call or, for the suspend method, await the parsed body. All three instances are
 * proxies of this same interface, bound to a different base path or a different HTTP client. Gson
 * parses responses into the RetrofitModel classes. For authenticated calls the caller supplies the
 * whole Authorization header value, and nothing is prefixed here.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContentCountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSettingProfileRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateSettingProfileResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Forgot_Password_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkAndUnlinkAccountResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkFacebookRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkGoogleRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkHuaweiRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LinkTwitterRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByEmail_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByGoogle_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByHuawei_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByTwitter_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ProfileOfAnotherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.RefreshTokenRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.RefreshTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ShowDetailsModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateDetailModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateDetailResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Full_Part_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateProfle_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UploadCuratorImageResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewSettingProfileModel

import com.google.gson.GsonBuilder

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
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

/**
 * Every path here is relative, so it resolves against the base URL of the instance it is called
 * on. The same method called on profileApi and on authApi therefore reaches different URLs.
 */
interface ProfileApi{

    /**
     * This is the Call-based variant: a non-2xx status still arrives as a Response, so the caller
     * must check isSuccessful itself.
     */
    @GET("my_profile")
    @Headers("Accept: application/json")
    fun getMyProfile(@Header("Authorization") token: String) : Call<MyProfileResultModel>

    /**
     * This hits the same endpoint as getMyProfile, but as a coroutine. It returns the parsed body
     * directly and throws HttpException on a non-2xx status, so callers must catch that instead of
     * inspecting a Response.
     */
    @GET("my_profile")
    @Headers("Accept: application/json")
    suspend fun getMyNewProfile(@Header("Authorization") token: String) : MyProfileResultModel

    /**
     * For example, id 7 builds other_profile?curator_id=7, with the token in the Authorization
     * header.
     */
    @GET("other_profile")
    fun getOtherProfile(@Header("Authorization") token: String, @Query("curator_id") id: Int) : Call<ProfileOfAnotherResultModel>

    /**
     * This is sent without an Authorization header, and the response body must be a JSON array to
     * parse into the list.
     */
    @GET("like_summary")
    fun getLikeSummary(@Query("page") page: Int, @Query("curator_id") id: Int) : Call<List<SummariesModel>>

    /**
     * It has the same query layout and list result as getLikeSummary, and likewise carries no
     * token.
     */
    @GET("curator_summary")
    fun getCuratorSummary(@Query("page") page: Int, @Query("curator_id") id: Int) : Call<List<SummariesModel>>

    @GET("show_detail")
    fun getShowDetail(@Header("Authorization") token: String) : Call<ShowDetailsModel>

    @GET("forget_password")
    fun forgotPassword(@Query("email") email: String) : Call<Forgot_Password_Result_Model>

    /**
     * The refresh token travels in the query string of a DELETE, not in a body or header.
     */
    @DELETE("sign_out")
    fun logout(@Query("refresh_token") refresh_token: String) : Call<LogoutResultModel>

    /**
     * Email login parses into Register_And_Login_Result_Model, while every social login below
     * parses into Register_And_Login_Result_Model2. Callers therefore handle two result shapes.
     */
    @Headers("Accept: application/json")
    @POST("login_with_email")
    fun loginWithEmail(@Body loginWithEmail_Request_Model: LoginByEmail_Request_Model) : Call<Register_And_Login_Result_Model>

    @Headers("Accept: application/json")
    @POST("login_with_twitter")
    fun loginWithTwitter(@Body loginWithTwitterModel: LoginByTwitter_Request_Model) : Call<Register_And_Login_Result_Model2>

    @Headers("Accept: application/json")
    @POST("login_with_google")
    fun loginWithGoogle(@Body loginWithGoogleModel: LoginByGoogle_Request_Model) : Call<Register_And_Login_Result_Model2>

    @Headers("Accept: application/json")
    @POST("login_with_facebook")
    fun loginWithFB(@Body loginWithFBModel: LoginByFB_Request_Model) : Call<Register_And_Login_Result_Model2>

    @Headers("Accept: application/json")
    @POST("login_with_huawei")
    fun loginWithHuawei(@Body loginByHuawei_Request_Model: LoginByHuawei_Request_Model) : Call<Register_And_Login_Result_Model2>

    @Headers("Accept: application/json")
    @PATCH("update_detail")
    fun updateDetail(@Header("Authorization") token: String, @Body updateDetailModel: UpdateDetailModel): Call<UpdateDetailResultModel>

    /**
     * Each named RequestBody part is sent as-is under its name. photo is a nameless
     * MultipartBody.Part because it carries its own name and filename, and Retrofit leaves it out
     * when it is null. type is not a RequestBody, so it goes through the Gson converter. It
     * defaults to 2 only for Kotlin callers; Java callers must pass it.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("register")
    fun registerByEmail(
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part photo: MultipartBody.Part?,
        @Part("type") type: Int = 2)
            : Call<Register_And_Login_Result_Model>

    /**
     * This uses the same multipart layout as registerByEmail without type, sent as a PATCH with
     * the caller's token. A null photo omits that part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @PATCH("update_info_step1")
    fun updateInfoStep1(
        @Header("Authorization") token: String,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part photo: MultipartBody.Part?
        ): Call<UpdateProfle_Result_Model>


    /**
     * Unlike step 1, this sends a JSON body, so Gson serializes the whole request model.
     */
    @Headers("Accept: application/json")
    @PATCH("update_info_step2")
    fun updateInfoStep2(
        @Header("Authorization") token: String,
        @Body updateInfoStep2_Full_Part_Request_Model: UpdateInfoStep2_Full_Part_Request_Model
    ): Call<UpdateProfle_Result_Model>

    /**
     * photo is the only part of this multipart request.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("upload_curator_image")
    fun uploadCuratorImage(
        @Header("Authorization") token: String,
        @Part photo: MultipartBody.Part?
    ): Call<UploadCuratorImageResultModel>

    /**
     * Only the token identifies whose linked accounts are returned.
     */
    @GET("get_linked")
    fun getLinked(
        @Header("Authorization") token: String
    ): Call<LinkResultModel>

    /**
     * Each link call sends its provider's request model as a JSON body with PATCH. All four link
     * calls share LinkAndUnlinkAccountResultModel as their result.
     */
    @PATCH("link_facebook")
    fun linkFacebook(
            @Header("Authorization") token: String,
            @Body facebook_uuid: LinkFacebookRequestModel
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("link_twitter")
    fun linkTwitter(
            @Header("Authorization") token: String,
            @Body twitter_uuid: LinkTwitterRequestModel
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("link_google")
    fun linkGoogle(
            @Header("Authorization") token: String,
            @Body google_uuid: LinkGoogleRequestModel
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("link_huawei")
    fun linkHuawei(
            @Header("Authorization") token: String,
            @Body huawei_uuid: LinkHuaweiRequestModel
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("unlink_facebook")
    fun unlinkFacebook(
            @Header("Authorization") token: String
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("unlink_google")
    fun unlinkGoogle(
            @Header("Authorization") token: String
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("unlink_twitter")
    fun unlinkTwitter(
            @Header("Authorization") token: String
    ): Call<LinkAndUnlinkAccountResultModel>

    @PATCH("unlink_huawei")
    fun unlinkHuawei(
            @Header("Authorization") token: String
    ): Call<LinkAndUnlinkAccountResultModel>

    /**
     * No Authorization header is sent; the request model in the body is the only input.
     */
    @POST("get_token")
    @Headers("Accept: application/json")
    fun refreshToken(
            @Body refreshTokenRequestModel: RefreshTokenRequestModel
    ): Call<RefreshTokenResultModel>

    /**
     * This lookup is keyed only by curator_id and carries no token.
     */
    @GET("content_count")
    fun getContentCount(
            @Query("curator_id") curator_id: Int
    ): Call<ContentCountResultModel>

    /**
     * Settings are written here with a POST to setting_profile and read back through
     * getviewSettingProfile at view_setting_profile.
     */
    @POST("setting_profile")
    @Headers("Accept: application/json")
    fun createSettingProfile(
            @Header("Authorization") token: String,
            @Body createSettingProfileRequestModel: CreateSettingProfileRequestModel
    ): Call<CreateSettingProfileResultModel>

    @GET("view_setting_profile")
    fun getviewSettingProfile(
            @Header("Authorization") token: String
    ): Call<ViewSettingProfileModel>

    /**
     * Each delegate uses lazy in its default synchronized mode, so concurrent first callers still
     * share one proxy per delegate.
     */
    companion object{

        fun getProfileApi() = profileApi
        // @get:JvmName renames the getter to profileApi(). Its default JVM name, getProfileApi(),
        // would clash with the function above, which returns the same instance.
        @get:JvmName("profileApi") val profileApi: ProfileApi
            get() = profileApiDelegate.value

        // The base URL ends in a slash, which Retrofit requires, and relative paths append to it;
        // for example, my_profile resolves under profile/.
        private val profileApiDelegate = lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.service.example/api/v3/profile/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build().create(ProfileApi::class.java)
        }
        // This is the same interface under the auth/ path, so login, register and get_token
        // resolve there. It shares client, and with it the interceptor, with profileApi.
        private val authApiDelegate = lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.service.example/api/v3/auth/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build().create(ProfileApi::class.java)
        }

        // Same auth endpoints, but without the token-expiry interceptor
        private val authApi2Delegate = lazy {
            // This differs from authApiDelegate only in using client2.
            Retrofit.Builder()
                    .baseUrl("https://v1.service.example/api/v3/auth/")
                    .client(client2)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build().create(ProfileApi::class.java)
        }

        fun getAuthApi() = authApi
        // As with profileApi, the JvmName avoids a clash with getAuthApi().
        @get:JvmName("authApi") val authApi: ProfileApi
            get() = authApiDelegate.value

        fun getAuthApi2() = authApi2
        // The JvmName keeps this getter from clashing with getAuthApi2().
        @get:JvmName("authApi2") val authApi2: ProfileApi
            get() = authApi2Delegate.value

        // This is declared after the lazy delegates that read it. That works only because the
        // lambdas run on the first .value access, once companion initialization has finished.
        // Creating a delegate eagerly would read this field before it is assigned.
        private val client = OkHttpClient()
                .newBuilder()
                .addInterceptor(TokenExpiredInterceptor())
                .build()

        // This client uses OkHttp's default settings and adds no interceptors.
        private val client2 = OkHttpClient()
                .newBuilder()
                .build()


    }

}
