/*
 * Supplies the search screens with data: paged article, product and original-content results,
 * popular tags, and like and unlike actions. The article and product paging flows come from the
 * repository, while the original-content pager is built here. Each paging flow is cached in
 * viewModelScope, so it keeps its loaded pages when collected again and is cancelled when the view
 * model is cleared.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search.SearchOriginalContentPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchFeatureRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SearchFeaturesViewModel(val repository: SearchFeatureRepository): ViewModel(){

    /**
     * Only an ApolloException thrown while the repository builds the flow is caught here; errors
     * raised later, while pages load during collection, pass through the Success value.
     */
    fun articleSearchFlow(key: String): ViewState<Flow<PagingData<ArticleSearchByPaginationQuery.Item>>> {
        return try{
            ViewState.Success(repository.articleSearchFlow(key).cachedIn(viewModelScope))
        }catch (ex: ApolloException){
            ViewState.Error(ex.message)
        }
    }

    /**
     * Unlike articleSearchFlow, there is no ViewState wrapping, so exceptions reach the caller.
     */
    fun productSearchFlow(key: String): Flow<PagingData<ProductSearchByPaginationQuery.Item>> {
        return repository.productSearchFlow(key).cachedIn(viewModelScope)
    }

    /**
     * Cold flow: each collection calls the repository again and emits one list.
     */
    fun getPopularTagFlow(): Flow<List<SearchPopularTag?>> = flow {
        emit(repository.getPopularTag())
    }

    /**
     * Every call creates a new Pager and cache, so callers should keep the returned flow; the
     * factory, capturing key, makes a fresh source after each invalidation.
     */
    fun getOriginalContent(key: String): Flow<PagingData<Summary>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            enablePlaceholders = false,
            maxSize = 100),
        pagingSourceFactory = { SearchOriginalContentPagingDataSource(key)}
    ).flow.cachedIn(viewModelScope)


    /**
     * The returned Job lets callers wait for or cancel the request; an ApolloException is only
     * logged.
     */
    fun pushLike(id: String): Job {
        return viewModelScope.launch {
            try {
                repository.pushLike(id)
            } catch (e: ApolloException) {
                e.printStackTrace()
            }
        }
    }

    fun pushUnLike(id: String): Job {
        return viewModelScope.launch {
            try {
                repository.pushUnLike(id)
            } catch (e: ApolloException) {
                e.printStackTrace()
            }
        }
    }

}
