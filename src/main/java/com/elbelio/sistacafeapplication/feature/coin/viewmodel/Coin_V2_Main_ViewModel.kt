/*
 * Loads the signed-in user's coin spending rank, coin count and first curator through the
 * repository, and exposes each result as LiveData holding a GraphqlResultWrapper. setUp starts all
 * three fetches. Each fetch runs in its own coroutine on the IO dispatcher in viewModelScope, so
 * the results may arrive in any order. Results are sent with postValue because they are produced
 * off the main thread. A network exception posts a fixed server-contact message, and any other
 * exception posts its message, or an empty string when it has none.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Repository
import com.elbelio.sistacafeapplication.feature_coin.MyCoinQuery
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Main_ViewModel(
    private val repository: Coin_V2_Main_Repository,

    ) : ViewModel() {

    /**
     * A Success here may carry null when the response has no data.
     */
    val mySpendingRankingLiveData = MutableLiveData<GraphqlResultWrapper<MySpendingRankingOnlyQuery.MySpendingRank?>>()
    val myCoinLiveData = MutableLiveData<GraphqlResultWrapper<Int?>>()
    private val myCuratorLiveData = MutableLiveData<GraphqlResultWrapper<GetCuratorQuery.Getcurator>>()
    /**
     * Returns the same MutableLiveData as the private field, so callers get a mutable reference.
     */
    val muCurator get() = myCuratorLiveData
    fun setUp(){
        fetchMySpendingRanking()
        fetchMyCoin()
        fetchCurator()
    }

    private fun fetchCurator(){
        viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = repository.fetchCurator()
                    // Null data makes the !! throw, and an empty getcurator list makes the [0]
                    // index throw. The general catch below then posts that exception's message, or
                    // an empty string.
                    val curator = data.data!!.getcurator[0]
                    myCuratorLiveData.postValue(
                        GraphqlResultWrapper.Success(
                            curator
                        )
                    )
                } catch (e: ApolloNetworkException) {
                    myCuratorLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
                } catch (e: Exception) {
                    val error = e.message ?: ""
                    Utils.logSomething(error, "fetchCurator  failed")
                    myCuratorLiveData.postValue(GraphqlResultWrapper.Error(error))
                }
            }
    }

    /**
     * This is public, so it can be called again to refresh. Each call launches a new coroutine,
     * and overlapping calls post in the order they complete.
     */
    fun fetchMySpendingRanking(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = repository.getMySpendingRankingOnly()
                val errors = data.errors
                // A non-null error list ends the fetch; an error is posted only when it has entries
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล อันดับที่ใช้เหรียญได้"))
                    }
                    // A non-null but empty error list returns here without posting, so observers
                    // keep whatever value they last received.
                    return@launch
                }
                // If data is null, Success(null) is posted rather than an Error.
                val responseData = data.data
                mySpendingRankingLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        responseData?.mySpendingRank
                    )
                )
            } catch (e: ApolloNetworkException) {
                mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                // The message is logged before it is posted, and a null message becomes an empty
                // string.
                val error = e.message ?: ""
                Utils.logSomething(error, "fetchMySpendingRanking  failed")
                mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }

    /**
     * This follows the same flow as fetchMySpendingRanking, but reads myCoin and uses its own
     * error text.
     */
    fun fetchMyCoin(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = repository.getMyCoin()
                val errors = data.errors
                // A non-null error list ends the fetch; an error is posted only when it has entries
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        myCoinLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล จำนวนเหรียญได้"))
                    }
                    return@launch
                }
                val responseData = data.data
                myCoinLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        responseData?.myCoin
                    )
                )
            } catch (e: ApolloNetworkException) {
                // ApolloNetworkException is caught before the general Exception handler, so
                // network failures never reach the logging branch.
                myCoinLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                val error = e.message ?: ""
                Utils.logSomething(error, "fetchMyCoin  failed")
                myCoinLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }
}
