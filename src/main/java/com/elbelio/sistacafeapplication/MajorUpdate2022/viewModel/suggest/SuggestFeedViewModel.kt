/*
 * Serves the suggest feed screen with data about categories, sub-categories, like status and
 * articles. Each query runs in viewModelScope and posts Loading, Success or Error states to a
 * private MutableLiveData, which the screen reads through a read-only LiveData. Articles also
 * arrive through Paging streams: itemFlow takes pages straight from the repository, and
 * articleFeedFlow pages from the Room article cache, which ArticlesFeedRemoteMediator fills from
 * the server. Like and unlike send the change to the server first and then update the cached row,
 * so a list paged from Room can show the new count.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.article.ArticlesFeedRemoteMediator
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao.ArticlesCacheDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao.RemoteKeysDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestFeedItemsRepositoryImpl
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SuggestFeedViewModel constructor(
    val application: Application,
    private val suggestRepo: SuggestFeedItemsRepositoryImpl,
    private val articlesFeedRoomDatabase: ArticlesFeedRoomDatabase
) : ViewModel() {

    /**
     * Created lazily on first access and written only by queryCategoryItem, which posts Loading,
     * then Success or Error.
     */
    private val _categoryItems:
            MutableLiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>()
    }


    private val _subCatListItems:
            MutableLiveData<ViewState<Response<ProductSubCategoryFilterQuery.Data>>> by lazy {
        MutableLiveData<ViewState<Response<ProductSubCategoryFilterQuery.Data>>>()
    }

    private val _isLike: MutableLiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>>
            by lazy { MutableLiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>>() }

    private val _articlesFeed: MutableLiveData<ViewState<Response<ArticleByFiltersQuery.Data>>>
            by lazy { MutableLiveData<ViewState<Response<ArticleByFiltersQuery.Data>>>() }

    /**
     * cachedIn is applied on every call, so each call returns its own stream whose loaded pages
     * survive for the life of this ViewModel.
     */
    fun itemFlow(
        mainCat: Input<List<String>>,
        subCat: Input<List<String>>
    ) =
        suggestRepo.itemFlow(mainCat, subCat)
            .cachedIn(viewModelScope)


    val categoryItem: LiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>
        get() = _categoryItems

    val subCatListItems: LiveData<ViewState<Response<ProductSubCategoryFilterQuery.Data>>>
        get() = _subCatListItems

    /**
     * A function rather than a property like the other getters, but it returns the same LiveData
     * instance each time.
     */
    fun isLike(): LiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>> = _isLike

    val articlesFeed: LiveData<ViewState<Response<ArticleByFiltersQuery.Data>>>
        get() = _articlesFeed


    /**
     * Sets both the offset arithmetic in queryFeedArticles and every page size in articleFeedFlow,
     * so changing it affects both paths.
     */
    val perPage = 20
    /**
     * currentPage counts from zero: page 2 gives skip 40 and limit 20. Unlike the category
     * queries, this posts no Loading state first.
     */
    fun queryFeedArticles(
        currentPage: Int,
        mainCat: List<String>,
        subCat: List<String>
    ) = viewModelScope.launch {
        try {
            val response = suggestRepo.queryFeedArticles(
                skip = currentPage * perPage, limit = perPage, main_category_id = mainCat, sub_category_ids = subCat
            )
            _articlesFeed.postValue(ViewState.Success(response))
        } catch (e: ApolloException) {
            _articlesFeed.postValue(ViewState.Error(e.message))
        }

    }

    fun articleFeedFlow(
        mainCat: List<String>,
        subCat: List<String>
    ): Flow<PagingData<ArticleDataRoomCacheModel>> {
        // A factory rather than one PagingSource, because Pager asks for a new source after each
        // invalidation, such as when Room data the source reads changes.
        val pagingSourceFactory = {
            articlesFeedRoomDatabase.getArticleCacheDao().getArticles()
        }
        // Pages are 20 rows, the first load is also 20, and the next page is fetched once the
        // reader comes within 20 items of the loaded end.
        return Pager(
            config = PagingConfig(
                pageSize = perPage, prefetchDistance = perPage,
                initialLoadSize = perPage
            ),
            remoteMediator = ArticlesFeedRemoteMediator(
                suggestRepo, mainCat, subCat, articlesFeedRoomDatabase
            ), pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Empties cached articles and then remote keys. Each is its own suspend call, so a failure in
     * the first leaves the keys in place.
     */
    suspend fun clearArticleCache() {
        val articleCacheDao: ArticlesCacheDao = articlesFeedRoomDatabase.getArticleCacheDao()
        articleCacheDao.clearAllArticleCache()
        val remoteKeysDao: RemoteKeysDao = articlesFeedRoomDatabase.getRemoteKeysDao()
        remoteKeysDao.clearRemoteKeys()
    }

    fun queryCategoryItem(
        type: Input<MainCategoryType>,
    ) =
        viewModelScope.launch {

            // Posted before the request so observers can show progress while the repository call
            // suspends.
            _categoryItems.postValue(ViewState.Loading())
            try {
                val response =
                    suggestRepo.queryMainCategoryItem(type)

                _categoryItems.postValue(ViewState.Success(response))

            } catch (apolloException: ApolloException) {
                _categoryItems.postValue(ViewState.Error(apolloException.message))
            }

        }

    fun querySubCatItem(mainCatId: String) = viewModelScope.launch {
        // Each call replaces the previous state, so the observer sees only the most recent main
        // category's result.
        _subCatListItems.postValue(ViewState.Loading())
        try {
            val response = suggestRepo.querySubCategory(mainCatId)
            _subCatListItems.postValue(ViewState.Success(response))

        } catch (ex: ApolloException) {
            _subCatListItems.postValue(ViewState.Error(ex.message))
        }
    }

    /**
     * No Loading state is posted, so observers keep the last result until this request succeeds or
     * fails.
     */
    fun checkLike(id: String) = viewModelScope.launch {
        try {
            val response = suggestRepo.checkLike(id)
            _isLike.postValue(ViewState.Success(response))

        } catch (ex: ApolloException) {
            _isLike.postValue(ViewState.Error(ex.message))
        }

    }

    fun pushLike(item: ArticleDataModel) = viewModelScope.launch {
        try {
            suggestRepo.pushLike(articleId = item._id)
            // Runs only if pushLike did not throw, and the count comes from the item passed in:
            // like_count 5 becomes 6, and null becomes 1.
            articlesFeedRoomDatabase.getArticleCacheDao()
                .articleLike(item._id, (item.like_count ?: 0) + 1, true)
        } catch (ex: ApolloException) {
            // On failure the cache is left unchanged and the error is only printed.
            ex.printStackTrace()
        }
    }

    fun pushUnLike(item: ArticleDataModel) = viewModelScope.launch {
        try {
            suggestRepo.pushUnLike(articleId = item._id)
            // Mirrors pushLike: like_count 5 becomes 4, and null becomes -1, since no lower bound
            // is applied.
            articlesFeedRoomDatabase.getArticleCacheDao()
                .articleLike(item._id, (item.like_count ?: 0) - 1, false)
        } catch (ex: ApolloException) {
            ex.printStackTrace()
        }
    }
}
