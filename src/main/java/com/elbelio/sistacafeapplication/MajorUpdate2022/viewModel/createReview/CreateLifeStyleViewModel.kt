/*
 * Loads the main category list for a given type when creating a lifestyle review and exposes it as
 * LiveData wrapped in Loading, Success or Error states. queryCategoryItem is the only writer, and
 * the screen observes categoryItem.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateLifeStyleRepository
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType

import kotlinx.coroutines.launch

class CreateLifeStyleViewModel(val repository: CreateLifeStyleRepository) : ViewModel() {
    private val _categoryItems by lazy {
        MutableLiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>()
    }
    val categoryItem: LiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>
        get() = _categoryItems

    /**
     * Only ApolloException becomes an Error state; any other exception from the repository is not
     * caught here and goes to the coroutine scope. The type is passed through unchanged to the
     * repository.
     */
    fun queryCategoryItem(type: Input<MainCategoryType>) = viewModelScope.launch {
        _categoryItems.postValue(ViewState.Loading())
        try {
            val response = repository.queryMainCategoryItem(type)
            _categoryItems.postValue(ViewState.Success(response))
        } catch (e: ApolloException) {
            _categoryItems.postValue(ViewState.Error(e.message))
        }
    }
}
