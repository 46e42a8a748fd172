/*
 * Fetches one page of the follow feed as a list of FollowFeedModel, sending the caller's token as
 * the Authorization header. The companion builds the Retrofit service once, on first use, over one
 * OkHttp client that runs TokenExpiredInterceptor on every request.
 */
package unnamed

import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface FollowFeedApi {

    /**
     * The page number becomes a query parameter, so page 2 requests show_for_android?page=2.
     */
    @Headers("Accept: application/json")

    @GET("show_for_android")
    fun getFollowFeed(
        @Header("Authorization") accessToken: String,
        @Query("page") page: Int
    ):Call<List<FollowFeedModel>>
    companion object{

        val client: OkHttpClient = OkHttpClient().newBuilder().addInterceptor(TokenExpiredInterceptor()).build()



        fun getFollowFeedApi() = followFeedApi
        // Lazy initialization is synchronized by default, so concurrent first accesses share one
        // instance.
        @get:JvmName("followFeedApi") val followFeedApi:FollowFeedApi by lazy{
                Retrofit.Builder()
                .baseUrl("https://v1.feed-service.example/api/v3/summaries/follow_feed/")
                    .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        GsonBuilder()
                                .create()))
                .build()
                .create(FollowFeedApi::class.java)


        }

    }
}
