/*
 * Loads three pieces of coin-screen data through the repository and publishes each one as a
 * GraphqlResultWrapper in its own LiveData. setUp starts three independent coroutines on
 * Dispatchers.IO, so results arrive in no fixed order and each holder updates separately. Each
 * fetch posts Success with the payload or Error with a message. Network failures map to one fixed
 * server message, and other exceptions map to their own message.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.feature_profile.GetCuratorQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Main_ViewModel(private val repository: Coin_V2_Main_Repository) : ViewModel() {

    private var mySpendingRankingLiveData = MutableLiveData<GraphqlResultWrapper<MySpendingRankingOnlyQuery.MySpendingRank?>>()
    private var myCoinLiveData = MutableLiveData<GraphqlResultWrapper<Int?>>()
    private val myCuratorLiveData = MutableLiveData<GraphqlResultWrapper<GetCuratorQuery.Getcurator>>()

    fun getMySpendingRankingLiveData(): MutableLiveData<GraphqlResultWrapper<MySpendingRankingOnlyQuery.MySpendingRank?>> {
        return mySpendingRankingLiveData
    }

    fun getMyCoinLiveData(): MutableLiveData<GraphqlResultWrapper<Int?>> {
        return myCoinLiveData
    }

    fun getMuCurator(): MutableLiveData<GraphqlResultWrapper<GetCuratorQuery.Getcurator>> {
        return myCuratorLiveData
    }

    /**
     * Each call launches fresh requests, so calling it again re-fetches all three and posts new
     * values over the old ones.
     */
    fun setUp() {
        fetchMySpendingRanking()
        fetchMyCoin()
        fetchCurator()
    }

    private fun fetchCurator() {
        // postValue is needed because this coroutine runs off the main thread; LiveData delivers
        // the value to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCurator()
                // A null payload throws here, and an empty getcurator list throws at the index
                // below. Both reach the generic catch and post an Error with the exception
                // message. Only the first curator is published.
                val data = response.data!!
                val content = data.getcurator[0]
                myCuratorLiveData.postValue(GraphqlResultWrapper.Success(content))
            } catch (e: ApolloNetworkException) {
                myCuratorLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "fetchCurator  failed")
                myCuratorLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }

    fun fetchMySpendingRanking() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getMySpendingRankingOnly()
                // GraphQL errors take precedence over any partial data. An empty errors list posts
                // nothing and returns, so observers keep their last value.
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล อันดับที่ใช้เหรียญได้"))
                    }
                    return@launch
                }
                val data = response.data
                // Success can carry null when the response has no data, so observers must handle a
                // null ranking.
                mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Success(data?.mySpendingRank))
            } catch (e: ApolloNetworkException) {
                mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                // A null message becomes an empty string, both in the log and in the posted Error.
                Utils.logSomething(e.message ?: "", "fetchMySpendingRanking  failed")
                mySpendingRankingLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))

            }
        }
    }

    fun fetchMyCoin() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getMyCoin()
                // The same rule as the ranking fetch applies here: a non-empty errors list posts
                // Error, and an empty one posts nothing.
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        myCoinLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล จำนวนเหรียญได้"))
                    }
                    return@launch
                }
                val data = response.data
                // A missing payload yields Success(null) rather than an Error.
                myCoinLiveData.postValue(GraphqlResultWrapper.Success(data?.myCoin))
            } catch (e: ApolloNetworkException) {
                myCoinLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            } catch (e: Exception) {
                Utils.logSomething(e.message ?: "", "fetchMyCoin  failed")
                myCoinLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }
}
