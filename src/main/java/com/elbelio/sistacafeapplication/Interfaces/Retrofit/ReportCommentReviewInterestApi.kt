/*
 * Declares a Retrofit endpoint that posts a report against one comment, and a companion that
 * builds one shared proxy on first access. The endpoint has the same path, base URL, header and
 * body as the reportComment call in ReportCommentReviewApi. Requests go through its own OkHttp
 * client with a TokenExpiredInterceptor.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReportCommentResultModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportCommentReviewInterestApi {
    //Api of add new reported comment
    @POST("{commentId}/report")
    fun reportComment(@Header("Authorization") accessToken : String, @Path("commentId") commentId : Int, @Body commentReportCommentRequestModel : CommentReportCommentRequestModel) : Call<CommentReportCommentResultModel>

    companion object {

        fun getReportCommentReviewInterestApi() = reportCommentReviewInterestApi
        // JvmName keeps the generated getter from colliding with
        // getReportCommentReviewInterestApi, which has the same JVM signature.
        @get:JvmName("reportCommentReviewInterestApi") val reportCommentReviewInterestApi: ReportCommentReviewInterestApi by lazy {

            Retrofit.Builder()
                .baseUrl("https://v1.api.example/api/v3/comment_review/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(ReportCommentReviewInterestApi::class.java)
        }

        private val client: OkHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()
    }
}
