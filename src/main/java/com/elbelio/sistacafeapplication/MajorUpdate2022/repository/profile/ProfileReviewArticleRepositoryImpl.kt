/*
 * Serves profile data from three sources. The older Retrofit singletons handle the own profile and
 * the follow counts, the 2022 service objects handle other profiles and follow or unfollow, and
 * the injected Apollo client handles the review queries. Every paging method builds its list the
 * same way: a Pager with 20-item pages and a 100-item cap, whose factory makes a new data source
 * holding the token or curator id. No method keeps state between calls other than the Apollo
 * client.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.OtherProfileFollowerPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.OtherProfileFollowingPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.ProfileArticlePagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.ProfileFollowerPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.ProfileFollowingPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile.ProfileReviewArticlePagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowerModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowingModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.UnFollowResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ProfileOfAnotherResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

/**
 * The Apollo client is used by the two direct review queries and is passed to the review paging
 * source; no other method uses it.
 */
class ProfileReviewArticleRepositoryImpl(
    val apolloClient: ApolloClient,
): ProfileReviewArticleRepository
{
    override fun getMyProfile(token: String): Call<MyProfileResultModel>
    {
        // Uses the older ProfileApi factory instead of SistaApiServices, so this request goes
        // through that factory's Retrofit setup and comes back as an unexecuted Call.
        return ProfileApi.getProfileApi().getMyProfile(token)
    }

    override suspend fun getOtherProfile(token: String, curatorId: Int): ProfileOfAnotherResultModel
    {
        return SistaApiServices.SistaApi2022_2.getProfileApi.getOtherProfile(token, curatorId)
    }

    override fun getFollower(curatorId: Int): Call<GetAmountFollowerModel>
    {
        // Only the curator id is sent; no token goes with the follower and following count
        // requests.
        return FollowApi.getFollowApi().getAmountFollower(curatorId)
    }

    override fun getFollowing(curatorId: Int): Call<GetAmountFollowingModel>
    {
        return FollowApi.getFollowApi().getAmountFollowing(curatorId)
    }

    override suspend fun queryProfileReviewArticle(curatorId: Int): Response<ArticleByFiltersQuery.Data>
    {

        // Input.optional marks curatorId as supplied, so the query filters by this curator; skip 0
        // and limit 10 fix this call to the first ten items.
        val apolloCall = apolloClient.query(
            ArticleByFiltersQuery(
                curatorId = Input.optional(curatorId),
                skip = 0,
                limit = 10
            )
        )

        // Returns whatever the shared helper yields after running the call with its no-permission
        // handling, so the error behaviour lives in that helper, not here.
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
    }

    override suspend fun queryReviewByFilter(curatorId: Int, skip: Int, limit: Int): Response<ArticleByFiltersQuery.Data>
    {
        // Same query as above but with bounds chosen by the caller; for example, skip 10 and limit
        // 10 are passed through unchanged.
        val apolloCall = apolloClient.query(
            ArticleByFiltersQuery(
                curatorId = Input.optional(curatorId),
                skip = skip,
                limit = limit
            )
        )

        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloCall, apolloClient)
    }

    override suspend fun queryProfileReviewArticlePaging(curatorId: Int):  Flow<PagingData<ArticleByFiltersQuery.Item>>
    {

        // pageSize 20 sets the number of items per load, and maxSize 100 lets the pager hold about
        // five pages before it drops the farthest. Paging requires maxSize to be at least pageSize
        // plus twice the prefetch distance, which defaults to pageSize: 20 + 2 × 20 = 60, which
        // fits within 100. With placeholders off there are no null items for unloaded positions,
        // and initialKey null lets the data source choose its first key.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            initialKey = null,
            pagingSourceFactory = { ProfileReviewArticlePagingDataSource(apolloClient, curatorId) }).flow


    }

    override suspend fun queryProfileArticlePaging(curatorId: Int):  Flow<PagingData<SummariesModel>>
    {

        // The factory lambda builds a new source each time because a paging source cannot be
        // reused once it is invalidated, for example on refresh. This source needs only the
        // curator id, not the Apollo client.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            initialKey = null,
            pagingSourceFactory = { ProfileArticlePagingDataSource(curatorId) }
        ).flow
    }

    override suspend fun pushFollow(token: String, postFollowRequestModel: FollowRequestModel): FollowResultModel
    {
        // Both follow calls pass the service result straight back; nothing is caught here, so any
        // exception from the service reaches the caller.
        return SistaApiServices.SistaApi2022_2.sistaFollowApi.pushFollow(token,postFollowRequestModel)
    }

    override suspend fun pushUnfollow(token: String, user_to_unfollow_id: Int): UnFollowResultModel
    {
        return SistaApiServices.SistaApi2022_2.sistaFollowApi.pushUnFollow(token, user_to_unfollow_id)
    }

    override suspend fun getFollowerProfile(token: String): Flow<PagingData<FollowerSelfModel>>
    {
        // The token is captured in the factory, so every refresh reuses it; a new token needs a
        // new call to get a fresh flow.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            initialKey = null,
            pagingSourceFactory = { ProfileFollowerPagingDataSource(token) }
        ).flow
    }

    override suspend fun getFollowingProfile(token: String): Flow<PagingData<FollowingSelfModel>>
    {
       return Pager(
           config = PagingConfig(
               pageSize = 20,
               enablePlaceholders = false,
               maxSize = 100
           ),
           initialKey = null,
           pagingSourceFactory = { ProfileFollowingPagingDataSource(token) }
       ).flow
    }

    override suspend fun getFollowerOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>>
    {
        // Captures both the token and the curator id, so each refreshed source asks for the same
        // curator's followers again.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            initialKey = null,
            pagingSourceFactory = { OtherProfileFollowerPagingDataSource(token, curatorId) }
        ).flow
    }

    override suspend fun getFollowingOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>>
    {
        // Mirrors the follower variant but builds the following source; both return the same
        // result model type.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            initialKey = null,
            pagingSourceFactory = { OtherProfileFollowingPagingDataSource(token, curatorId) }
        ).flow
    }

}
