/*
 * Loads the coin mission screen's data from the repository and publishes it through LiveData for
 * observers. fetchAllMission starts four requests at once, turns each failed one into a fallback
 * value, and posts a combined wrapper only when both activity summaries arrived. It also posts the
 * ads list and each summary to their own LiveData. The single fetch methods refresh one LiveData
 * each. setup starts the full load.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Mission_Repository
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class Coin_v2_Main_Mission_ViewModel(
    private val repository: Coin_V2_Main_Mission_Repository
) : ViewModel() {

    /**
     * Holds the results of one fetchAllMission run; both activity summaries are non-null by
     * construction, while the two lists may be null.
     */
    inner class MainMissionAllDataWrapper(
        val adsSummaryLists: List<MyAdsSummaryListsQuery.MyAdsSummaryList>?,
        val myActivitySummaryInfoRead: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
        val myActivitySummaryInfoLike: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
        val coinMissionOnetimeQuery: List<CoinMissionOnetimeQuery.CoinMission>?
    )

    /**
     * Gets no value when either activity summary is missing, so an observer of this alone sees
     * nothing after a partial failure.
     */
    val allDataLiveData = MutableLiveData<MainMissionAllDataWrapper>()
    val myAdsSummaryListsLiveData = MutableLiveData<List<MyAdsSummaryListsQuery.MyAdsSummaryList>?>()
    val myActivitySummaryInfoReadLiveData = MutableLiveData<MyActivitySummaryInfoQuery.MyActivitySummaryInfo?>()
    val myActivitySummaryInfoLikeLiveData = MutableLiveData<MyActivitySummaryInfoQuery.MyActivitySummaryInfo?>()
    var checkInListsLiveData = MutableLiveData<List<CheckInListsQuery.CheckInList>?>()
        private set
    fun setup() {
        fetchAllMission()
    }

    fun fetchAllMission() {
        viewModelScope.launch {
            try {
                // supervisorScope keeps one failing request from cancelling the others, and each
                // await has its own catch, so one error only swaps in that request's fallback.
                supervisorScope {
                    // All four requests start before the first await, so the total wait is about
                    // that of the slowest request.
                    val adSummaryListsAsync = async { repository.fetchMyAdsSummaryLists() }
                    val myActivitySummaryInfoReadAsync = async { repository.fetchMyActivitySummaryInfoRead() }
                    val myActivitySummaryInfoLikeAsync = async { repository.fetchMyActivitySummaryInfoLike() }
                    val mySpecialMissionQuery = async { repository.fetchSpecialMission() }

                    // A thrown error gives an empty list, but a response without data gives null,
                    // so observers can see either.
                    val adSummaryLists = try {
                        adSummaryListsAsync.await().data?.myAdsSummaryLists
                    } catch (ex: Exception) {
                        emptyList()
                    }
                    // A failed activity summary gives null, so the wrapper below is skipped
                    val myActivitySummaryInfoRead = try {
                        myActivitySummaryInfoReadAsync.await().data?.myActivitySummaryInfo
                    } catch (ex: Exception) {
                        null
                    }
                    val myActivitySummaryInfoLike = try {
                        myActivitySummaryInfoLikeAsync.await().data?.myActivitySummaryInfo
                    } catch (ex: Exception) {
                        null
                    }
                    // The special missions go only into the wrapper; no LiveData of their own gets
                    // them.
                    val mySpecialMissions = try {
                        mySpecialMissionQuery.await().data?.coinMissions?.toMutableList()
                    } catch (ex: Exception) {
                        emptyList<CoinMissionOnetimeQuery.CoinMission>().toMutableList()
                    }

                    val readInfo = myActivitySummaryInfoRead
                    val likeInfo = myActivitySummaryInfoLike

                    // For example, if the read summary loads but the like request throws, likeInfo
                    // is null: the wrapper is skipped, and below the read LiveData gets its value
                    // while the like LiveData gets null.
                    if (readInfo != null && likeInfo != null) {
                        val allData = MainMissionAllDataWrapper(
                            adSummaryLists?.toMutableList(),
                            readInfo,
                            likeInfo,
                            mySpecialMissions
                        )
                        allDataLiveData.postValue(allData)
                    }
                    // These posts run whether or not the wrapper was built, so the separate
                    // observers still get partial data.
                    myAdsSummaryListsLiveData.postValue(adSummaryLists?.toMutableList())
                    myActivitySummaryInfoReadLiveData.postValue(readInfo)
                    myActivitySummaryInfoLikeLiveData.postValue(likeInfo)
                }
            } catch (ex: Exception) {
                // Only errors outside the per-request catches reach here; they are logged and
                // nothing is posted.
                Utils.logSomething(ex.message ?: "", "fetchAll Failed")
            }
        }
    }

    // 개별 LiveData만 업데이트합니다.
    fun fetchMyAdsSummaryLists() {
        viewModelScope.launch {
            try {
                // Only the success path posts, so a thrown error leaves the previous value in
                // place, while a response with no data posts null.
                val response = repository.fetchMyAdsSummaryLists()
                myAdsSummaryListsLiveData.postValue(response.data?.myAdsSummaryLists?.toMutableList())
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyAdsSummaryLists Failed")
            }
        }
    }

    fun fetchMyActivitySummaryInfoRead() {
        viewModelScope.launch {
            try {
                val response = repository.fetchMyActivitySummaryInfoRead()
                // Same pattern as the ads refresh: an error keeps the old value, missing data
                // posts null.
                myActivitySummaryInfoReadLiveData.postValue(response.data?.myActivitySummaryInfo)
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyActivitySummaryInfoRead Failed")
            }
        }
    }

    fun fetchMyActivitySummaryInfoLike() {
        viewModelScope.launch {
            try {
                val response = repository.fetchMyActivitySummaryInfoLike()
                // Same pattern as the read summary refresh: an error keeps the old value, missing
                // data posts null.
                myActivitySummaryInfoLikeLiveData.postValue(response.data?.myActivitySummaryInfo)
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyActivitySummaryInfoLike Failed")
            }
        }
    }

}
