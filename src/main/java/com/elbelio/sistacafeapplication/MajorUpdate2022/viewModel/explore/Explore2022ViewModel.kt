/*
 * Backs an explore screen by turning repository calls into observable state. Each query method
 * launches a coroutine in viewModelScope, awaits one repository call and publishes the outcome to
 * a private MutableLiveData, which the UI reads through a read-only LiveData getter. Most queries
 * wrap results in ViewState (Loading, then Success or Error); the article and collab feeds instead
 * carry plain models and only log failures. Collab items are also exposed as a paged Flow that is
 * independent of the LiveData fields. Calls need no order, and a repeated call simply overwrites
 * the previous result of the same field.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.collab.CollabsItemPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore.ExploreSuggestItemsRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.EventActiveEventQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Receives the Application and the repository through its constructor, so creating it needs a
 * ViewModel factory that supplies both.
 */
class Explore2022ViewModel(
    val application: Application,
    private val repository: ExploreSuggestItemsRepository
) : ViewModel() {

    /**
     * Each backing field is created lazily on first access, either by its public getter or by the
     * first query that posts to it; no field holds a value until its query runs.
     */
    private val _suggestItems:
            MutableLiveData<ViewState<Response<ArticleByFiltersQuery.Data>>> by lazy { MutableLiveData<ViewState<Response<ArticleByFiltersQuery.Data>>>() }
    private val _productItems: MutableLiveData<ViewState<Response<ProductByFiltersQuery.Data>>> by lazy { MutableLiveData<ViewState<Response<ProductByFiltersQuery.Data>>>() }
    private val _articleNewFeed: MutableLiveData<ArticleNewFeedModel> by lazy { MutableLiveData<ArticleNewFeedModel>() }
    private val _sisCollabsFeed: MutableLiveData<SisCollabsModel> by lazy { MutableLiveData<SisCollabsModel>() }
    private val _suggestRanking: MutableLiveData<ViewState<Response<RankingArticleQuery.Data>>> by lazy { MutableLiveData<ViewState<Response<RankingArticleQuery.Data>>>() }
    private val _curatorRanking: MutableLiveData<ViewState<Response<RankingCuratorQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<RankingCuratorQuery.Data>>>()
    }
    private val _myCuratorRanking: MutableLiveData<ViewState<Response<RankingCuratorBySingleIdQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<RankingCuratorBySingleIdQuery.Data>>>()
    }

    private val _activeEvent: MutableLiveData<ViewState<Response<EventActiveEventQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<EventActiveEventQuery.Data>>>()
    }

    private val _isLike: MutableLiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>>()
    }

    private val _productContest: MutableLiveData<ViewState<Response<ProductContestQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<ProductContestQuery.Data>>>()
    }


    /**
     * With pageSize 1, every load requests one page, and maxSize 100 bounds how many items stay in
     * memory before older pages are dropped. cachedIn keeps the loaded pages for as long as
     * viewModelScope lives, so collectors share one stream and re-collecting after a configuration
     * change does not reload from the start.
     */
    val collabsFlow: Flow<PagingData<SisCollabsModelItem>> = Pager(
        PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            maxSize = 100
        )
    ) {
        // Paging calls this factory again on every refresh or invalidation, and a fresh source is
        // needed each time because an invalidated PagingSource cannot be reused.
        CollabsItemPagingDataSource()
    }.flow.cachedIn(viewModelScope)

    val suggestItem: LiveData<ViewState<Response<ArticleByFiltersQuery.Data>>>
        get() = _suggestItems

    val productItems: LiveData<ViewState<Response<ProductByFiltersQuery.Data>>>
        get() = _productItems

    val articleNewFeed: LiveData<ArticleNewFeedModel>
        get() = _articleNewFeed

    val sisCollabsFeed: LiveData<SisCollabsModel>
        get() = _sisCollabsFeed

    val suggestRanking: LiveData<ViewState<Response<RankingArticleQuery.Data>>>
        get() = _suggestRanking

    val curatorRanking: LiveData<ViewState<Response<RankingCuratorQuery.Data>>>
        get() = _curatorRanking

    val myCuratorRanking: LiveData<ViewState<Response<RankingCuratorBySingleIdQuery.Data>>>
        get() = _myCuratorRanking

    val activeEvent: LiveData<ViewState<Response<EventActiveEventQuery.Data>>>
        get() = _activeEvent

    /**
     * Unlike its siblings this is a function rather than a property, but it returns the same
     * LiveData instance on every call.
     */
    fun isLike(): LiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>> {
        return _isLike
    }

    val productContest: LiveData<ViewState<Response<ProductContestQuery.Data>>>
        get() = _productContest

    /**
     * Loading is posted before the request, so observers can show progress. Because postValue
     * coalesces, if the request finishes before the main thread handles the Loading post,
     * observers may see only the final Success or Error.
     */
    fun querySuggestItems(startPage: Int, endPage: Int) = viewModelScope.launch {
        _suggestItems.postValue(ViewState.Loading())
        try {
            val response = repository.querySuggestItems(startPage, endPage)

            _suggestItems.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            // e.message can be null, so the Error state may carry no text.
            _suggestItems.postValue(ViewState.Error(e.message))
        }
    }

    fun queryProductItems(
        startPage: Int,
        endPage: Int,
        imageSize: Int
    ) = viewModelScope.launch {
        _productItems.postValue(ViewState.Loading())
        try {
            val response = repository.queryProductsItem(startPage, endPage, imageSize)
            _productItems.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _productItems.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Uses value rather than postValue, which requires the main thread; viewModelScope runs on the
     * main dispatcher, so the assignment is delivered at once. On failure nothing is published,
     * and observers keep whatever model they last received.
     */
    fun queryArticleNewFeed() = viewModelScope.launch {
        try {
            val response = repository.getArticleNewFeed()
            _articleNewFeed.value = response
        } catch (e: Exception) {
            Log.d("test", "queryArticleNewFeed: ${e.message}")
        }
    }

    /**
     * The page number is passed unchanged to the repository, and each result replaces the previous
     * page's model rather than adding to it.
     */
    fun querySisCollabsFeed(page: Int) = viewModelScope.launch {
        try {
            val response = repository.getSisCollabsFeed(page)
            _sisCollabsFeed.value = response
        } catch (e: Exception) {
            Log.d("test", "queryArticleNewFeed: ${e.message}")
        }
    }

    fun querySuggestRanking() = viewModelScope.launch {
        _suggestRanking.postValue(ViewState.Loading())
        try {
            val response = repository.getSuggestRanking()
            _suggestRanking.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _suggestRanking.postValue(ViewState.Error(e.message))
        }
    }

    fun queryCuratorRanking() = viewModelScope.launch {
        _curatorRanking.postValue(ViewState.Loading())
        try {
            val response = repository.getCuratorRanking()
            _curatorRanking.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _curatorRanking.postValue(ViewState.Error(e.message))
        }
    }

    fun queryMyCuratorRanking(curatorId: Int) = viewModelScope.launch {
        _myCuratorRanking.postValue(ViewState.Loading())
        try {
            val response = repository.getMyCuratorRanking(curatorId)
            _myCuratorRanking.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _myCuratorRanking.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * No Loading state is posted here, so observers see only the final Success or Error, and see
     * nothing while the request is in progress.
     */
    fun queryActiveEvent() = viewModelScope.launch {
        try {
            val response = repository.getActiveEvent()
            _activeEvent.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _activeEvent.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Follows the same pattern as queryActiveEvent: it posts no Loading state, only the result or
     * the error.
     */
    fun queryProductContest() = viewModelScope.launch {
        try {
            val response = repository.getProductContest()
            _productContest.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _productContest.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Only ApolloException is caught, so other exception types are not handled here and propagate
     * out of the launched coroutine.
     */
    fun checkLike(id: String) = viewModelScope.launch {
        try {
            val response = repository.checkLike(id)
            _isLike.postValue(ViewState.Success(response))
        } catch (e: ApolloException) {
            _isLike.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Fire-and-forget: the result is discarded and _isLike is not updated, so callers must call
     * checkLike again to see the new like state. An ApolloException is only printed.
     */
    fun pushLike(id: String) = viewModelScope.launch {
        try {
            repository.pushLike(id)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors pushLike: the result is not observed, _isLike stays unchanged, and an
     * ApolloException is only printed.
     */
    fun pushUnLike(id: String) = viewModelScope.launch {
        try {
            repository.pushUnLike(id)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}
