/*
 * Loads the suggested article ranking from the repository and exposes it as LiveData. The state
 * moves from Loading to Success or Error, in the same way as the curator ranking screen.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.suggestRanking.SuggestRankingRepository
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery

import kotlinx.coroutines.launch

class SuggestRankingViewModel(private val repository: SuggestRankingRepository) : ViewModel() {
    private val _suggestRanking by lazy { MutableLiveData<ViewState<Response<RankingArticleQuery.Data>>>() }
    val suggestRanking : LiveData<ViewState<Response<RankingArticleQuery.Data>>> get() = _suggestRanking

    /**
     * Returns the launched Job, so callers can cancel or join it, although the result arrives only
     * through suggestRanking.
     */
    fun querySuggestRanking() = viewModelScope.launch {
        _suggestRanking.postValue(ViewState.Loading())
        try {
            repository.getSuggestRanking().also {
                _suggestRanking.postValue(ViewState.Success(it))
            }
        }catch (e : Exception){
            // Any Exception from the repository becomes Error with its message, which may be null.
            _suggestRanking.postValue(ViewState.Error(e.message))
        }
    }
}
