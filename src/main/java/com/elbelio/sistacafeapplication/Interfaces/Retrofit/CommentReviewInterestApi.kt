/*
 * Declares the Retrofit endpoints that page through a summary's review and interest comments and
 * post a new one, both served by one lazily built instance. Both calls return a Call that sends
 * nothing until it is executed or enqueued. Both go through a shared OkHttpClient carrying
 * TokenExpiredInterceptor and a 60-second read timeout.
 */
package com.elbelio.sistacafeapplication.Interfaces.Retrofit

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateCommentInterestRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CreateResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetAllReviewAndInterestResultModel
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentReviewInterestApi {
    /**
     * For summary_id 5 and page 2 this resolves against the base URL to
     * .../summaries/5/all_review_and_interest_comment?page=2, and it is sent without an
     * Authorization header.
     */
    @GET("{summary_id}/all_review_and_interest_comment")
    fun getCommentReviewInterest(
            @Path("summary_id") summary_id: Int,
            @Query("page")page: Int
    ): Call<GetAllReviewAndInterestResultModel>

    @Headers("Accept: application/json")
    @POST("{summary_id}/comment_review_interest")
    fun createCommentReview(
            @Path("summary_id") summary_id: Int,
            @Header("Authorization") accessToken: String,
            @Body createRequestModel: CreateCommentInterestRequestModel
    ): Call<CreateResultModel>

    companion object {
        fun getCommentReviewInterestApi() = commentReviewInterestApi
        // Lazy defers the build until first use, after client below has been initialized. The
        // JvmName keeps this property's getter from clashing on the JVM with the explicit
        // getCommentReviewInterestApi function.
        @get:JvmName("commentReviewInterestApi") val commentReviewInterestApi: CommentReviewInterestApi by lazy {
            Retrofit.Builder()
                    .baseUrl("https://v1.api-host.example/api/v3/summaries/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(CommentReviewInterestApi::class.java)
        }

        val client = OkHttpClient().newBuilder()
                .addInterceptor(TokenExpiredInterceptor())
                .readTimeout(60, TimeUnit.SECONDS).build()


    }
}
