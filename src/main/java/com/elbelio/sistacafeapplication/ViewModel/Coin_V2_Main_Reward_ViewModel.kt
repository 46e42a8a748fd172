/*
 * Loads two reward lists from the coin GraphQL server and exposes them as LiveData for observers.
 * setup calls fetchBoth, which runs the small-reward query (LATEST order) and the big-reward
 * campaign query at the same time inside a supervisorScope, so a failure in one does not cancel
 * the other. Each result is awaited separately, and a thrown exception becomes an empty list.
 * fetchSmallRewardBySorting fetches only the small list again, in a sort order the caller picks.
 */
package com.elbelio.sistacafeapplication.ViewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Reward_Repository
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.type.ProductSortBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class Coin_V2_Main_Reward_ViewModel(
    internal val repository: Coin_V2_Main_Reward_Repository,
    private val context: Context
) : ViewModel() {

    val smallRewardLiveData = MutableLiveData<List<ListRedeemQuery.ListRedeem>>()
    val bigRewardLiveData = MutableLiveData<List<ListCampaignsQuery.ListCampaign>>()

    /**
     * The !! throws during construction if getApolloClient returns null, so the ViewModel cannot
     * be built without a client.
     */
    internal val apolloClient: ApolloClient = GraphQlCoinServerUtil.getApolloClient(context)!!

    fun setup() {
        fetchBoth()
    }

    fun fetchSmallRewardBySorting(sortBy: ProductSortBy) {
        // Runs on Dispatchers.IO, which is why results go out through postValue rather than
        // setValue, which only works on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                supervisorScope {
                val smallRewardDef = async {
                    GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(
                        repository.fetchSmallReward(sortBy),
                        apolloClient
                    )
                }

                val smallList = try {
                    // A null response, data or listRedeems posts null; only a thrown exception
                    // gives the empty list.
                    smallRewardDef.await()?.data?.listRedeems?.toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }

                smallRewardLiveData.postValue(smallList)
                }
            } catch (e: Exception) {
                Log.d("test", e.message ?: "fetchSmallReward onFailure")
            }
        }
    }

    private fun fetchBoth() {
        // Launches on viewModelScope's default main dispatcher, unlike the sorting fetch;
        // postValue works from either.
        viewModelScope.launch {
            try {
                supervisorScope {
                    // 1. 小商品 (最新排序)
                    val smallRewardDef = async {
                        GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(
                            repository.fetchSmallReward(ProductSortBy.LATEST),
                            apolloClient
                        )
                    }

                    // 2. 大商品
                    val bigRewardDef = async {
                        GraphQlCoinServerUtil.apolloCallWithYouHaveNoPermissionHandler(
                            repository.fetchBigReward(),
                            apolloClient
                        )
                    }

                    // 收集 Small data (捕獲單一 API 報錯不影響整體)
                    val smallList = try {
                        // 複製成新的可變清單
                        smallRewardDef.await()?.data?.listRedeems?.toMutableList()
                    } catch (e: Exception) {
                        mutableListOf()
                    }

                    // 收集 Big data (捕獲單一 API 報錯不影響整體)
                    val bigList = try {
                        bigRewardDef.await()?.data?.listCampaigns?.toMutableList()
                    } catch (e: Exception) {
                        mutableListOf()
                    }
                    // 確保 Campaigns 依 id 從大到小
                    if (bigList != null && bigList.size > 1) {
                        // Sorting works in place because toMutableList made a mutable copy; ids 3,
                        // 7, 5 become 7, 5, 3.
                        bigList.sortByDescending { it.id }
                    }

                    smallRewardLiveData.postValue(smallList)
                    bigRewardLiveData.postValue(bigList)
                }
            } catch (e: Exception) {
                // Only reached by an exception outside the per-await catches, since each query
                // failure is caught above.
                Log.d("test", e.message ?: "fetchBoth() onFailure")
            }
        }
    }
}
