/*
 * Loads one shop news feed entry by id and reports that a feed was viewed, both through
 * ShopRepository on the IO dispatcher. The fetch posts its outcome to shopFeedLiveData as Success,
 * possibly with a null feed, or as Error. The viewed mutation only logs its outcome and posts
 * nothing, so callers get no signal when it fails. The two calls are independent and can run in
 * either order.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopNewsFeedQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopFeedViewModel(
    private val apolloClient: ApolloClient,
    private val repository: ShopRepository
) : ViewModel() {

    val shopFeedLiveData = MutableLiveData<GraphqlResultWrapper<ShopNewsFeedQuery.ShopNewsFeed?>>()

    fun fetchShopFeed(feedId: Int) {
        // postValue is needed because this block runs off the main thread; if several fetches
        // overlap, observers may see only the last value posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchShopFeed(feedId)
                val feed = response.data?.shopNewsFeed
                shopFeedLiveData.postValue(
                    GraphqlResultWrapper.Success(feed)
                )
            } catch (e: ApolloNetworkException) {
                shopFeedLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                shopFeedLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }

    fun mutateShopFeedViewed(feedId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.mutateShopFeedViewed(feedId)
                Utils.logSomething( "success mutateShopFeedViewed $feedId")
            } catch (e: ApolloNetworkException) {
                Utils.logSomething( "error mutateShopFeedViewed $feedId ${e.message}",
                    "mutateShopBranchView")
            } catch (e: Exception) {
                Utils.logSomething( "error mutateShopFeedViewed $feedId ${e.message}",
                    "mutateShopBranchView")
            }
        }
    }
}
