/*
 * Declares a Retrofit endpoint that posts a report against one comment, and a companion that
 * lazily builds one shared proxy for it. Callers take the proxy from the companion and then
 * execute or enqueue the returned Call. Every request goes through the shared OkHttp client and
 * its TokenExpiredInterceptor.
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

interface ReportCommentReviewApi {
    //Api of add new reported comment
    @POST("{commentId}/report")
    fun reportComment(@Header("Authorization") accessToken : String, @Path("commentId") commentId : Int, @Body commentReportCommentRequestModel : CommentReportCommentRequestModel) : Call<CommentReportCommentResultModel>

    companion object {

        fun getReportCommentReviewApi() = reportCommentReviewApi
        // JvmName renames the property's getter so it does not clash on the JVM with
        // getReportCommentReviewApi above, which would otherwise have the same signature.
        @get:JvmName("reportCommentReviewApi") val reportCommentReviewApi: ReportCommentReviewApi by lazy {

            Retrofit.Builder()
                .baseUrl("https://v1.api.example/api/v3/comment_review/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(ReportCommentReviewApi::class.java)
        }

        // Lazy delays building the proxy until its first access, and by then this client has been
        // initialized.
        private val client: OkHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()
    }
}
