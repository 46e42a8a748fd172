/*
 * Loads two GraphQL results through the repository, the top coin spender list and the current
 * user's own spending rank, and publishes each into its own LiveData as a success or error
 * wrapper. setup() starts both fetches as separate coroutines on the IO dispatcher, so either
 * LiveData may update first. Network failures map to a fixed server message, while other
 * exceptions are logged and their own message is posted. postValue is used because the work runs
 * off the main thread.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Top_Coin_Spender_Repository
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Top_Coin_Spender_ViewModel (private val repository: Coin_V2_Top_Coin_Spender_Repository): ViewModel(){

    /**
     * Success may carry null here, when the response has no data or no spendingRanks.
     */
    val topCoinSpenderLiveData = MutableLiveData<GraphqlResultWrapper<MutableList<SpendingRanksQuery.SpendingRank>?>>()
    val mySpendingRankLiveData = MutableLiveData<GraphqlResultWrapper<MySpendingRankingOnlyQuery.MySpendingRank?>>()

    /**
     * Each call launches fresh coroutines, so calling it again refetches both and posts results in
     * whatever order they finish.
     */
    fun setup() {
        fetchTopCoinSpender()
        fetchMySpendingRank()
    }

    private fun fetchTopCoinSpender() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchTopCoinSpender()
                val errors = response.errors
                // Any non-null error list ends the fetch; only a non-empty one is reported
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        topCoinSpenderLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "เกิดข้อผิดพลาด ไม่สามารถแสดงผล อันดับผู้ใช้เหรียญมากที่สุดได้"
                            )
                        )
                    }
                    // An empty but non-null error list also returns here without posting anything,
                    // so observers keep whatever value they already had.
                    return@launch
                }
                val spendingRanks = response.data?.spendingRanks?.toMutableList()
                topCoinSpenderLiveData.postValue(GraphqlResultWrapper.Success(spendingRanks))
            } catch (e: ApolloNetworkException) {
                topCoinSpenderLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                // orEmpty turns a null exception message into an empty string for both the log and
                // the posted error.
                Utils.logSomething(e.message.orEmpty(), "fetchTopCoinSpender  failed")
                topCoinSpenderLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message.orEmpty())
                )
            }
        }
    }

    private fun fetchMySpendingRank() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchMySpendingRankingOnly()
                val errors = response.errors
                // Any non-null error list ends the fetch; only a non-empty one is reported
                if (errors != null) {
                    if (errors.isNotEmpty()) {
                        mySpendingRankLiveData.postValue(
                            GraphqlResultWrapper.Error(
                                "เกิดข้อผิดพลาด ไม่สามารถแสดงผล MySpendingRank"
                            )
                        )
                    }
                    return@launch
                }
                // The !! throws when data or mySpendingRank is null, and the general catch below
                // turns that into a posted Error.
                mySpendingRankLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.mySpendingRank!!
                    )
                )
            } catch (e: ApolloNetworkException) {
                mySpendingRankLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                Utils.logSomething(e.message.orEmpty(), "fetchMySpendingRank  failed")
                mySpendingRankLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message.orEmpty())
                )
            }
        }
    }

}
