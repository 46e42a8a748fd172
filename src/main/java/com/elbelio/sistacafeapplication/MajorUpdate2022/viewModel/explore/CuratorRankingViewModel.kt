/*
 * Publishes two curator ranking queries to observers as ViewState values. Each query posts
 * Loading, then either Success wrapping the repository's Apollo Response or Error with the
 * exception message. The full ranking and the single-curator ranking use separate private holders
 * behind read-only getters, so they never overwrite each other. Work runs in viewModelScope and is
 * cancelled when the ViewModel is cleared.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.curatorRanking.CuratorRankingRepository
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery

import kotlinx.coroutines.launch

class CuratorRankingViewModel(val repository: CuratorRankingRepository) : ViewModel() {
    /**
     * Lazy creation means the holder first exists when either the getter or a query touches it.
     */
    private val _curatorRanking by lazy { MutableLiveData<ViewState<Response<RankingCuratorQuery.Data>>>() }
    val curatorRanking : LiveData<ViewState<Response<RankingCuratorQuery.Data>>> get() = _curatorRanking

    private val _myCuratorRanking by lazy { MutableLiveData<ViewState<Response<RankingCuratorBySingleIdQuery.Data>>>() }
    val myCuratorRanking : LiveData<ViewState<Response<RankingCuratorBySingleIdQuery.Data>>> get() = _myCuratorRanking

    fun queryCuratorRanking() = viewModelScope.launch {
        // postValue can be called from any thread, but if Success is posted before the main thread
        // delivers Loading, observers may only see Success.
        _curatorRanking.postValue(ViewState.Loading())
        try {
            repository.getCuratorRanking().also {
                _curatorRanking.postValue(ViewState.Success(it))
            }
        }catch (e : Exception){
            // The message may be null, and the exception object itself is not kept.
            _curatorRanking.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Repeated calls launch concurrent coroutines that share one holder, so the last one to finish
     * decides the final state.
     */
    fun queryMyCuratorRanking(curatorId: Int) = viewModelScope.launch {
        _myCuratorRanking.postValue(ViewState.Loading())
        try {
            repository.getMyCuratorRanking(curatorId).also {
                _myCuratorRanking.postValue(ViewState.Success(it))
            }
        }catch (e : Exception){
            _myCuratorRanking.postValue(ViewState.Error(e.message))
        }
    }
}
