/*
 * Declares the profile screen's data operations: profile details, follower and following counts
 * and lists, follow and unfollow actions, and a curator's reviews and articles. Methods that
 * return Call hand back a Retrofit call that has not run yet. Suspend methods return the decoded
 * result directly. The Flow methods return paged streams that load only as they are collected.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile

import androidx.paging.PagingData
import com.apollographql.apollo.api.Response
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
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

interface ProfileReviewArticleRepository
{
    // The returned call has not run yet, so the caller picks execute or enqueue and handles the
    // response itself.
    fun getMyProfile(token: String): Call<MyProfileResultModel>

    suspend fun getOtherProfile(token: String, curatorId: Int): ProfileOfAnotherResultModel

    fun getFollower(curatorId: Int): Call<GetAmountFollowerModel>

    fun getFollowing(curatorId: Int): Call<GetAmountFollowingModel>

    // Returns the raw Apollo response, so the caller must check both its data and its errors.
    suspend fun queryProfileReviewArticle(curatorId: Int): Response<ArticleByFiltersQuery.Data>

    // skip and limit reach the query unchanged, so callers can ask for any slice of the same
    // review list.
    suspend fun queryReviewByFilter(curatorId: Int, skip: Int, limit: Int): Response<ArticleByFiltersQuery.Data>

    suspend fun queryProfileReviewArticlePaging(curatorId: Int): Flow<PagingData<ArticleByFiltersQuery.Item>>

    suspend fun queryProfileArticlePaging(curatorId: Int): Flow<PagingData<SummariesModel>>

    suspend fun pushFollow(token: String, postFollowRequestModel: FollowRequestModel): FollowResultModel

    suspend fun pushUnfollow(token: String, user_to_unfollow_id: Int): UnFollowResultModel

    // The signed-in user's follower and following lists need only the token; the other-profile
    // variants below also take the curator whose lists are shown.
    suspend fun getFollowerProfile(token: String): Flow<PagingData<FollowerSelfModel>>

    suspend fun getFollowingProfile(token: String): Flow<PagingData<FollowingSelfModel>>

    suspend fun getFollowerOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>>

    suspend fun getFollowingOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>>


}
