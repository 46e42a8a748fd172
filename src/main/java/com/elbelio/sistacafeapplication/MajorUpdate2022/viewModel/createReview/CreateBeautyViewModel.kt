/*
 * Holds the screen state for searching products and custom tags while creating a beauty review,
 * plus a flag for whether the next button is enabled. Each search launches a coroutine in
 * viewModelScope that posts Loading, asks the repository, then posts Success with the raw response
 * or Error with the exception message. The view observes the read-only LiveData fields, and only
 * this class writes to the mutable backing ones.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.CreateBeautyRepository
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchQuery

import kotlinx.coroutines.launch

class CreateBeautyViewModel(val repository: CreateBeautyRepository) : ViewModel() {

    private val _productSearchItem by lazy {
        MutableLiveData<ViewState<Response<ProductSearchQuery.Data>>>()
    }
    val productSearchItem: LiveData<ViewState<Response<ProductSearchQuery.Data>>>
        get() = _productSearchItem

    private val _isNextButtonEnable by lazy {
        MutableLiveData<Boolean>()
    }
    val isNextButtonEnable: LiveData<Boolean>
        get() = _isNextButtonEnable

    private val _customTagSearchItem by lazy {
        MutableLiveData<ViewState<Response<FindCustomTagQuery.Data>>>()
    }
    val customTagSearchItem: LiveData<ViewState<Response<FindCustomTagQuery.Data>>>
        get() = _customTagSearchItem

    /**
     * postValue hands values over to the main thread, so if the repository answers quickly an
     * observer may see only Success and never Loading.
     */
    fun queryProductByKeyword(searchKey: String) = viewModelScope.launch {
        _productSearchItem.postValue(ViewState.Loading())
        try {
            val response = repository.querySearchProduct(searchKey)
            _productSearchItem.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _productSearchItem.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Each call starts its own coroutine, so overlapping searches can finish out of order, and
     * whichever posts last is what observers keep.
     */
    fun queryCustomTagByKeyword(searchKey: String) = viewModelScope.launch {
        _customTagSearchItem.postValue(ViewState.Loading())
        try {
            val response = repository.querySearchHashTag(searchKey)
            _customTagSearchItem.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _customTagSearchItem.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Unlike the posts above, these use setValue, which must be called on the main thread.
     */
    fun nextButtonDisable() {
        _isNextButtonEnable.value = false
    }
    fun nextButtonEnable() {
        _isNextButtonEnable.value = true
    }
}
