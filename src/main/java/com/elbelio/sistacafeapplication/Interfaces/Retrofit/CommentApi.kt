/*
 * Declares the comment endpoints for a summary: create, reply, page through and report. The
 * summary id fills the path segment under the base URL. The requests go through one OkHttp client
 * that has TokenExpiredInterceptor added, and one lazily created proxy. Most calls return a Call
 * that the caller must execute or enqueue. The reply call is a suspend function that returns the
 * parsed body directly.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentCreateRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentCreateResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentGetResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubCommentCreateRequestModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {

    /**
     * The access token is passed as the whole Authorization header value, so the caller must
     * supply any prefix the server expects. The request model is sent as a JSON body through Gson.
     */
    @POST("{summary_id}/comment")
    fun createComment(@Header("Authorization") accessToken: String,
                      @Path("summary_id") summary_id : Int,
                      @Body commentRequestModel: CommentCreateRequestModel): Call<CommentCreateResultModel>

    /**
     * Because this is a suspend function, it must be called from a coroutine. Retrofit runs the
     * request and returns the deserialized body without exposing a Call.
     */
    @POST("{summary_id}/sub_comment")
    suspend fun createSubComment(@Header("Authorization") accessToken: String,
                                 @Path("summary_id") summary_id : Int,
                                 @Body subCommentCreateRequestModel: SubCommentCreateRequestModel): CommentCreateResultModel?

    @GET("{summary_id}/comment")
    fun getComment(@Path("summary_id") summary_id: Int,
                   @Query("page") page: Int): Call<CommentGetResultModel>

    /**
     * Unlike the create calls, this one sends no Authorization header.
     */
    @POST("{summary_id}/report")
    fun reportComment(@Path("summary_id") summary_id: Int,
                      @Body commentReportCommentRequestModel: CommentReportCommentRequestModel): Call<CommentReportCommentResultModel>

    companion object {

        // Every request made through commentApi goes through this interceptor, including the calls
        // that carry no token.
        private val client = OkHttpClient()
            .newBuilder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        // Renaming the property getter for the JVM avoids a signature clash with this function.
        fun getCommentApi() = commentApi
        // Retrofit requires the base URL to end with a slash. The relative paths above are
        // resolved against it, for example 12/comment becomes summaries/12/comment.
        @get:JvmName("commentApi") val commentApi: CommentApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.backend.example/api/v3/summaries/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(CommentApi::class.java)
        }

    }

}
