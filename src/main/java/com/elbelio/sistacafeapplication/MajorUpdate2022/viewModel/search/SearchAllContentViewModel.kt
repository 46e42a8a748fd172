/*
 * Exposes article and product searches, original-content lookup and like/unlike actions from
 * SearchAllContentRepository to the UI. Article and product searches each come in two forms. One
 * is a cold Flow that calls the repository whenever it is collected. The other is a Job launched
 * in viewModelScope that posts Loading, then Success or Error, to a LiveData the UI observes. Like
 * and unlike report nothing back and only print ApolloExceptions.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.search.SearchAllContentRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SearchAllContentViewModel(
    private val repository: SearchAllContentRepository
) : ViewModel() {

    /**
     * Built on first access; the getters below expose it as read-only LiveData, so only this class
     * posts values.
     */
    private val _articleSearch by lazy { MutableLiveData<ViewState<Response<ArticleSearchByPaginationQuery.Data>>>() }
    private val _productSearch by lazy { MutableLiveData<ViewState<Response<ProductSearchByPaginationQuery.Data>>>() }

    val articleSearch: LiveData<ViewState<Response<ArticleSearchByPaginationQuery.Data>>>
        get() = _articleSearch

    val productSearch: LiveData<ViewState<Response<ProductSearchByPaginationQuery.Data>>>
        get() = _productSearch

    /**
     * Nothing is fetched until the flow is collected, and each collection calls the repository
     * again; exceptions reach the collector unhandled.
     */
    fun articleSearchQueryFlow(key: String): Flow<Response<ArticleSearchByPaginationQuery.Data>> {
        return flow { emit(repository.articleSearch(key)) }
    }

    fun articleSearchQuery(key: String): Job {
        return viewModelScope.launch {
            // postValue passes values to the main thread, so if Success is posted before Loading
            // is delivered, observers may see only Success.
            _articleSearch.postValue(ViewState.Loading())
            try {
                val response = repository.articleSearch(key)
                _articleSearch.postValue(ViewState.Success(response))
            } catch (e: ApolloException) {
                _articleSearch.postValue(ViewState.Error(e.message))
            }
        }
    }


    fun productSearchQueryFlow(keyword: String): Flow<Response<ProductSearchByPaginationQuery.Data>> {
        return flow { emit(repository.productSearch(keyword))  }
    }

    fun productSearchQuery(key: String): Job {
        return viewModelScope.launch {
            _productSearch.postValue(ViewState.Loading())
            try {
                val response = repository.productSearch(key)
                _productSearch.postValue(ViewState.Success(response))
            } catch (e: ApolloException) {
                _productSearch.postValue(ViewState.Error(e.message))
            }
        }
    }

    fun getOriginalContent(keyword: String) : Flow<SearchOriginalContent> {
        // The second argument is always 1.
        return flow { emit(repository.getOriginalContent(keyword, 1)) }
    }

    /**
     * Returns the Job so callers can wait for or cancel the request; failures are only printed,
     * and no state tells the UI.
     */
    fun pushLike(id: String) : Job {
        return viewModelScope.launch {
            try {
                repository.pushLike(id)
            } catch (apolloEx: ApolloException) {
                apolloEx.printStackTrace()
            }
        }
    }

    fun pushUnLike(id: String): Job {
        return viewModelScope.launch {
            try {
                repository.pushUnLike(id)
            } catch (apolloEx: ApolloException) {
                apolloEx.printStackTrace()
            }
        }
    }


}
