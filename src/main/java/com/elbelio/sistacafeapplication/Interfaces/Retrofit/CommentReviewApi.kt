/*
 * Declares the review endpoints for a summary: one multipart upload that creates a review with an
 * optional photo, and GET calls for paged review comments, a review result, and combined review
 * and interest comments. All of them share one OkHttp client with TokenExpiredInterceptor and one
 * lazily created Retrofit proxy, and each returns a Call for the caller to run.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewCreateResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetAllReviewAndInterestCommentResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetReviewCommentResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentReviewGetReviewResultModel
import com.google.gson.GsonBuilder
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentReviewApi {

    @Headers("Accept: application/json")
    @Multipart
    @POST("{summary_id}/comment_review")
    fun createCommentReview(@Header("Authorization") accessToken: String,
                            @Path("summary_id") summary_id: Int,
                            @Part("star") star: RequestBody,
                            @Part photo: MultipartBody.Part?,
                            @Part("frequency_used") frequency_used: RequestBody,
                            @Part("review_when") review_when: RequestBody,
                            @Part("product_good") product_good: RequestBody,
                            @Part("description") description: RequestBody,
                            @Part("getproduct_from") getproduct_from: RequestBody): Call<CommentReviewCreateResultModel>

    /**
     * The page query parameter selects which page of review comments to return.
     */
    @GET("{summary_id}/review_comment")
    fun getCommentReview(@Path("summary_id") summary_id: Int,
                         @Query("page") page: Int): Call<CommentReviewGetReviewCommentResultModel>

    /**
     * This is the only GET in this interface with no page parameter, and it returns one result for
     * the summary.
     */
    @GET("{summary_id}/review_result_comment")
    fun getReviewResult(@Path("summary_id") summary_id: Int): Call<CommentReviewGetReviewResultModel>

    /**
     * The page value is sent as a query parameter and is paged on the server.
     */
    @GET("{summary_id}/all_review_and_interest_comment")
    fun getAllCommentAndInterestReview(@Path("summary_id") summary_id: Int,
                                       @Query("page") page: Int): Call<CommentReviewGetAllReviewAndInterestCommentResultModel>

    companion object {

        // This builds a separate client instance with the same interceptor setup as CommentApi's
        // client.
        private val client = OkHttpClient()
            .newBuilder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        fun getCommentReviewApi() = commentReviewApi
        // The proxy is created on first access and reused after that. The base URL matches
        // CommentApi's, so both resolve paths under summaries/.
        @get:JvmName("commentReviewApi") val commentReviewApi: CommentReviewApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.backend.example/api/v3/summaries/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(CommentReviewApi::class.java)
        }

    }

}
