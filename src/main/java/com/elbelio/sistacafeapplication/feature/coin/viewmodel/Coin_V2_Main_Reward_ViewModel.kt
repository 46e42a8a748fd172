/*
 * Loads two reward lists from the coin GraphQL server and publishes them through LiveData for the
 * UI to observe. setup loads the small rewards, sorted latest first, together with the big
 * campaign rewards. fetchSmallRewardBySorting reloads only the small list with a chosen sort. Each
 * request builds its query call in the repository and runs it through GraphQlCoinServerUtil with
 * the shared Apollo client.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Reward_Repository
import com.elbelio.sistacafeapplication.feature_coin.ListCampaignsQuery
import com.elbelio.sistacafeapplication.feature_coin.ListRedeemQuery
import com.elbelio.sistacafeapplication.type.ProductSortBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class Coin_V2_Main_Reward_ViewModel(
    private val repository: Coin_V2_Main_Reward_Repository,
    private val context: Context
) : ViewModel() {

    val smallRewardLiveData = MutableLiveData<List<ListRedeemQuery.ListRedeem>>()
    val bigRewardLiveData = MutableLiveData<List<ListCampaignsQuery.ListCampaign>>()
    /**
     * This is resolved once at construction, and the non-null assertion throws here if the utility
     * returns null.
     */
    private val apolloClient: ApolloClient = GraphQlCoinServerUtil.getApolloClient(context)!!

    /**
     * Each call starts a new load, and earlier loads are not cancelled, so their results may post
     * in either order.
     */
    fun setup() {
        fetchBoth()
    }

    fun fetchSmallRewardBySorting(sortBy: ProductSortBy) {
        // This runs on the IO dispatcher, and postValue hands the list to observers on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An exception that escapes the inner catch is only logged, and the LiveData keeps
                // its old value.
                supervisorScope {
                val deferred = async {
                    val call = repository.fetchSmallReward(sortBy)
                    GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(call, apolloClient)
                }

                // A failed request yields an empty list; a missing response leaves the data untouched
                val smallList: MutableList<ListRedeemQuery.ListRedeem>? = try {
                    deferred.await()?.data?.listRedeems?.toMutableList()
                } catch (_: Exception) {
                    mutableListOf()
                }

                smallList?.let { smallRewardLiveData.postValue(it) }
                }
            } catch (e: Exception) {
                Log.d("test", e.message ?: "fetchSmallReward onFailure")
            }
        }
    }

    private fun fetchBoth() {
        // Both queries are started before either is awaited.
        viewModelScope.launch {
            try {
                // The supervisor scope stops one failing query from cancelling the other, so the
                // small list can still be posted when the big one fails.
                supervisorScope {
                    val deferredSmall = async {
                        val call = repository.fetchSmallReward(ProductSortBy.LATEST)
                        GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(call, apolloClient)
                    }
                    val deferredBig = async {
                        val call = repository.fetchBigReward()
                        GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(call, apolloClient)
                    }

                    val smallList: MutableList<ListRedeemQuery.ListRedeem>? = try {
                        deferredSmall.await()?.data?.listRedeems?.toMutableList()
                    } catch (_: Exception) {
                        mutableListOf()
                    }

                    val bigList: MutableList<ListCampaignsQuery.ListCampaign>? = try {
                        deferredBig.await()?.data?.listCampaigns?.toMutableList()
                    } catch (_: Exception) {
                        mutableListOf()
                    }

                    // This puts the highest id first, using the natural ordering of id.
                    if (bigList != null && bigList.size > 1) {
                        bigList.sortByDescending { it.id }
                    }

                    smallList?.let { smallRewardLiveData.postValue(it) }
                    // A null big list leaves the previous value in place.
                    bigList?.let { bigRewardLiveData.postValue(it) }
                }
            } catch (e: Exception) {
                Log.d("test", e.message ?: "fetchBoth() onFailure")
            }
        }
    }
}
