/*
 * Declares the comment calls for paging through a comment's replies and for reporting a comment,
 * backed by one lazily built instance. The instance's client adds TokenExpiredInterceptor.
 * Sub-comments come from a suspend call that returns the parsed body or throws on a non-2xx
 * status. Reporting returns a Call that the caller executes or enqueues.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentGetResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentResultModel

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

interface ReportCommentApi {

    /**
     * The key fills the path segment and no token is sent; for example, key 42 and page 2 request
     * 42/sub_comment?page=2 under comment/.
     */
    @GET("{parent_comment_key}/sub_comment")
    suspend fun getSubComment(@Path("parent_comment_key") parentCommentKey: Int,
                              @Query("page") page: Int): CommentGetResultModel

    /**
     * The token goes into Authorization exactly as passed. commentId 9 posts to 9/report with the
     * request model as JSON.
     */
    @POST("{commentId}/report")
    fun reportComment(
            @Header("Authorization") accessToken: String,
            @Path("commentId") commentId: Int,
            @Body commentReportCommentRequestModel: CommentReportCommentRequestModel
            ): Call<CommentReportCommentResultModel>


    companion object {

        fun getReportCommentApi() = reportCommentApi
        // The JvmName keeps this getter from clashing with getReportCommentApi().
        @get:JvmName("reportCommentApi") val reportCommentApi: ReportCommentApi
            get() = reportCommentApiDelegate.value

        private val reportCommentApiDelegate = lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.service.example/api/v3/comment/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build().create(ReportCommentApi::class.java)
        }

        // This is declared after the lazy delegate that reads it, which is safe only because the
        // delegate is evaluated on first access.
        private val client = OkHttpClient()
                .newBuilder()
                .addInterceptor(TokenExpiredInterceptor())
                .build()
    }
}
