/*
 * Supplies a profile screen with LiveData of ViewState and with paged Flows. Each one-shot request
 * (own profile, another profile, follower and following counts, follow, unfollow) runs from
 * viewModelScope and posts its outcome into a private MutableLiveData. Only the read-only LiveData
 * view of that field is exposed. Paged lists come from repository flows, or, in profileReviewFlow,
 * from a Room-backed Pager fed by ProfileReviewFeedRemoteMediator. Every paged Flow is cached in
 * viewModelScope, and clearArticleCache empties the article and remote-key tables that this Pager
 * and its mediator work with.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.remoteMediator.ProfileReviewFeedRemoteMediator
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.ProfileReviewArticleRepository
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
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs the repository for network calls and the Room database used as the paging cache, so a
 * ViewModel factory must supply both.
 */
class ProfileReviewFeedViewModel constructor(
    private val repository: ProfileReviewArticleRepository,
    private val articlesFeedRoomDatabase: ArticlesFeedRoomDatabase
): ViewModel() {

    /**
     * Each backing field is created on first access through its public getter.
     */
    private val _myProfile by lazy {
        MutableLiveData<ViewState<MyProfileResultModel>>()
    }
    private val _otherProfile by lazy {
        MutableLiveData<ViewState<ProfileOfAnotherResultModel>>()
    }
    private val _mFollowerCount by lazy {
        MutableLiveData<ViewState<GetAmountFollowerModel>>()
    }
    private val _mFollowingCount by lazy {
        MutableLiveData<ViewState<GetAmountFollowingModel>>()
    }
    private val _myArticle: MutableLiveData<ViewState<ArticleByFiltersQuery.Data>> by lazy {
        MutableLiveData()
    }
    /**
     * Assigned once at construction, which forces the lazy _myArticle immediately, unlike the
     * getter-based properties below.
     */
    val myArticle: LiveData<ViewState<ArticleByFiltersQuery.Data>> = _myArticle
    private val _pushFollow: MutableLiveData<ViewState<FollowResultModel>> by lazy {
        MutableLiveData()
    }
    private val _pushUnFollow: MutableLiveData<ViewState<UnFollowResultModel>> by lazy {
        MutableLiveData()
    }

    val myProfile: LiveData<ViewState<MyProfileResultModel>>
        get() = _myProfile
    val otherProfile: LiveData<ViewState<ProfileOfAnotherResultModel>>
        get() = _otherProfile
    val mFollowerCount: LiveData<ViewState<GetAmountFollowerModel>>
        get() = _mFollowerCount
    val mFollowingCount: LiveData<ViewState<GetAmountFollowingModel>>
        get() = _mFollowingCount
    val pushFollow: LiveData<ViewState<FollowResultModel>>
        get() = _pushFollow
    val pushUnFollow: LiveData<ViewState<UnFollowResultModel>>
        get() = _pushUnFollow


    /** For query GrapQL Article **/
    fun queryProfileReview(curatorId: Int) = viewModelScope.launch {
        try {
        val response = repository.queryProfileReviewArticle(curatorId)

        // A null data payload posts nothing, so observers keep whatever state they last received.
        response.data?.let {
            // Loading and Success are posted back to back, and LiveData dispatches only the last
            // value posted before the main thread runs, so observers usually see only Success.
            _myArticle.postValue(ViewState.Loading())

            try {
                _myArticle.postValue(ViewState.Success(it))
            } catch (err: ApolloException) {
                _myArticle.postValue(ViewState.Error(err.message))
            }
        }
        } catch (err: ApolloException) {
            // Only ApolloException from the query is turned into an Error state; any other
            // exception propagates to the coroutine.
            _myArticle.postValue(ViewState.Error(err.message))
        }
    }

    fun profileReviewFlow(curatorId: Int, perPage: Int): Flow<PagingData<ArticleDataRoomCacheModel>> {

        // Integer division sets the prefetch distance, e.g. perPage 20 gives prefetchDistance 10
        // and initialLoadSize 20, while perPage 15 gives 7.
        val pagingConfig = PagingConfig(pageSize = perPage,
            prefetchDistance = perPage / 2,
            initialLoadSize = perPage
        )

        // A new mediator is built for each call, bound to this curatorId, and it writes network
        // pages into articlesFeedRoomDatabase.
        val remoteMediator = ProfileReviewFeedRemoteMediator(repository, curatorId, articlesFeedRoomDatabase)

        // The UI pages only from Room; the factory lambda returns a fresh PagingSource each time
        // the previous one is invalidated, which Paging requires.
        val pager = Pager(
            config = pagingConfig,
            remoteMediator = remoteMediator,
            pagingSourceFactory = {
                articlesFeedRoomDatabase.getArticleCacheDao().getArticles()
            }
        )

        // cachedIn keeps loaded pages in viewModelScope, so collectors re-subscribing while the
        // ViewModel lives reuse them instead of reloading.
        return pager.flow.cachedIn(viewModelScope)
    }

    /**
     * Clears both the article rows the Pager reads and the remote keys the mediator keeps, so the
     * next refresh starts from an empty cache; must be called from a coroutine.
     */
    suspend fun clearArticleCache() {
        articlesFeedRoomDatabase.getArticleCacheDao().clearAllArticleCache()
        articlesFeedRoomDatabase.getRemoteKeysDao().clearRemoteKeys()
    }

    /**
     * Each call wraps a new repository flow in its own cache, so callers should collect one
     * returned Flow instead of calling again per collection.
     */
    suspend fun queryProfileReviewPaging(curatorId: Int): Flow<PagingData<ArticleByFiltersQuery.Item>> =
        repository.queryProfileReviewArticlePaging(curatorId).cachedIn(viewModelScope)

    suspend fun queryProfileArticlePaging(curatorId: Int): Flow<PagingData<SummariesModel>> =
        repository.queryProfileArticlePaging(curatorId).cachedIn(viewModelScope)
    /** For query GrapQL Article **/

    /** Retrofit Call **/
    fun getMyProfile(token: String) = viewModelScope.launch {
        // enqueue returns at once and the response arrives in the callback, so the launched
        // coroutine finishes before any state is posted; no Loading state is emitted here.
        repository.getMyProfile(token).enqueue(object :
            Callback<MyProfileResultModel> {
            override fun onResponse(
                call: Call<MyProfileResultModel>,
                response: Response<MyProfileResultModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()

                    // A successful response with a null body posts nothing.
                    body?.let {
                        _myProfile.postValue(ViewState.Success(it))
                    }
                } else {
                    // For a non-2xx response the HTTP reason phrase becomes the error text, which
                    // may be empty.
                    _myProfile.postValue(ViewState.Error(response.message()))
                }
            }

            override fun onFailure(call: Call<MyProfileResultModel>, t: Throwable) {
                // Sets the value directly rather than posting it; Retrofit on Android runs
                // callbacks on the main thread, where setValue is allowed.
                _myProfile.value = ViewState.Error(t.message)
            }
        })
    }

    /**
     * The repository call suspends and returns the model itself; any Exception, including network
     * failure, becomes an Error state, and no Loading is posted first.
     */
    fun getOtherProfile(token: String, curatorId: Int) = viewModelScope.launch {
        try {
            val response = repository.getOtherProfile(token, curatorId)

            _otherProfile.postValue(ViewState.Success(response))
        } catch (err: Exception) {
            _otherProfile.postValue(ViewState.Error(err.message))
        }
    }

    // Follower
    fun getFollowerCount(curatorId: Int) = viewModelScope.launch {
        // Same callback pattern as getMyProfile: Success only for a non-null body, Error for HTTP
        // failure or a thrown request error.
        repository.getFollower(curatorId).enqueue(object :
            Callback<GetAmountFollowerModel> {
            override fun onResponse(
                call: Call<GetAmountFollowerModel>,
                response: Response<GetAmountFollowerModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()

                    body?.let {
                        _mFollowerCount.postValue(ViewState.Success(it))
                    }
                } else {
                    _mFollowerCount.postValue(ViewState.Error(response.message()))
                }
            }

            override fun onFailure(call: Call<GetAmountFollowerModel>, t: Throwable) {
                _mFollowerCount.postValue(ViewState.Error(t.message))
            }
        })
    }

    // Following
    fun getFollowingCount(curatorId: Int) = viewModelScope.launch {
        // Mirrors getFollowerCount for the following total, posting into _mFollowingCount.
        repository.getFollowing(curatorId).enqueue(object :
            Callback<GetAmountFollowingModel> {
            override fun onResponse(
                call: Call<GetAmountFollowingModel>,
                response: Response<GetAmountFollowingModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()

                    body?.let {
                        _mFollowingCount.postValue(ViewState.Success(it))
                    }
                } else {
                    _mFollowingCount.postValue(ViewState.Error(response.message()))
                }
            }

            override fun onFailure(call: Call<GetAmountFollowingModel>, t: Throwable) {
                _mFollowingCount.postValue(ViewState.Error(t.message))
            }
        })
    }

    /**
     * Loading is posted before the request so the UI can show progress, then Success with the
     * response or Error with the exception message replaces it.
     */
    fun pressFollow(token: String, requestFollow: FollowRequestModel) = viewModelScope.launch {
        _pushFollow.postValue(ViewState.Loading())

        try {
            val response = repository.pushFollow(token, requestFollow)

            _pushFollow.postValue(ViewState.Success(response))
        } catch (err: Exception) {
            _pushFollow.postValue(ViewState.Error(err.message))
        }
    }

    /**
     * Same flow as pressFollow, but identifies the target only by curatorId and posts into
     * _pushUnFollow.
     */
    fun pressUnfollow(token: String, curatorId: Int) = viewModelScope.launch {
        _pushUnFollow.postValue(ViewState.Loading())

        try {
            val response = repository.pushUnfollow(token, curatorId)

            _pushUnFollow.postValue(ViewState.Success(response))
        } catch (err: Exception) {
            _pushUnFollow.postValue(ViewState.Error(err.message))
        }
    }

    /**
     * Follower and following lists for the signed-in user and for another curator are each
     * returned as a separate cached flow per call.
     */
    suspend fun getFollowerProfile(token: String): Flow<PagingData<FollowerSelfModel>> =
        repository.getFollowerProfile(token).cachedIn(viewModelScope)

    suspend fun getFollowingProfile(token: String): Flow<PagingData<FollowingSelfModel>> =
        repository.getFollowingProfile(token).cachedIn(viewModelScope)

    suspend fun getFollowerOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>> =
        repository.getFollowerOtherProfile(token, curatorId).cachedIn(viewModelScope)

    suspend fun getFollowingOtherProfile(token: String, curatorId: Int): Flow<PagingData<FollowingOtherAndFollowerOtherResultModel>> =
        repository.getFollowingOtherProfile(token, curatorId).cachedIn(viewModelScope)


    /** Retrofit Call **/
}
