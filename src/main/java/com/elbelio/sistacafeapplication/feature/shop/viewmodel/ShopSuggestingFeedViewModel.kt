/*
 * Backs a shop suggestion screen with a paged feed of suggested items and three one-shot lists:
 * suggested brands, categories and campaigns. The paged feed comes from a Pager that builds a
 * ShopSuggestingFeedDataSource from the Apollo client and the current activity. The three lists
 * are loaded through the repository when setUp is called. Each load runs in its own coroutine on
 * the IO dispatcher and posts either a Success or an Error to its LiveData.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopSuggestingFeedDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestBrandQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ShopSuggestingFeedViewModel(
    private val apolloClient: ApolloClient,
    private val repository: ShopRepository
) : ViewModel() {

    /**
     * Read inside pagingSourceFactory, so each new data source (first load or after invalidation)
     * gets whatever value is set at that moment; it should be assigned before the feed is first
     * collected.
     */
    var activity: Activity? = null

    companion object {
        const val RECORD_PER_PAGE = 20
        const val PREFETCH_DISTANCE: Int = 2
    }

    /**
     * Each page asks for 20 + 2 = 22 items, and the next load starts once the user is within 2
     * items of the loaded end. With placeholders off, the list holds only items already loaded.
     */
    val shopsFeed: Flow<PagingData<ShopSuggestFeedQuery.Item>> = Pager(
        PagingConfig(
            pageSize = RECORD_PER_PAGE + PREFETCH_DISTANCE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ShopSuggestingFeedDataSource(apolloClient, activity)
        }
    ).flow


    private val shopSuggestionBrandLiveData =
        MutableLiveData<GraphqlResultWrapper<List<ShopSuggestBrandQuery.ShopSuggestBrand>?>>()
    /**
     * Hands out the same instance that the fetch coroutine posts to, so observers see every later
     * result.
     */
    fun getShopSuggestionBrandLiveData(): MutableLiveData<GraphqlResultWrapper<List<ShopSuggestBrandQuery.ShopSuggestBrand>?>> =
        shopSuggestionBrandLiveData

    private val shopCategoriesLiveData =
        MutableLiveData<GraphqlResultWrapper<List<ShopCategoriesQuery.ShopCategory>?>>()

    fun getShopCategoryLiveData(): MutableLiveData<GraphqlResultWrapper<List<ShopCategoriesQuery.ShopCategory>?>> =
        shopCategoriesLiveData

    private val shopCampaignsLiveData =
        MutableLiveData<GraphqlResultWrapper<List<ShopCampaignsQuery.ShopCampaign>?>>()

    fun getShopCampaignLiveData(): MutableLiveData<GraphqlResultWrapper<List<ShopCampaignsQuery.ShopCampaign>?>> =
        shopCampaignsLiveData

    /**
     * The three loads start together and finish in any order, and a failure in one does not stop
     * the others. Calling this again reloads all three and posts new values.
     */
    fun setUp() {
        fetchShopSuggestBrand()
        fetchCategories()
        fetchCampaigns()
    }

    private fun fetchShopSuggestBrand() {
        // The IO dispatcher keeps the request off the main thread, which is why results go out
        // with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchShopSuggestBrand()
                shopSuggestionBrandLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.shopSuggestBrand
                    )
                )
            } catch (e: ApolloNetworkException) {
                // This handler must come before the general Exception handler, because the first
                // matching catch wins and ApolloNetworkException would otherwise fall into that
                // one. Network failures get a fixed message instead of the exception's own text.
                shopSuggestionBrandLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                // Any other failure passes on its message, or an empty string when the message is
                // null.
                shopSuggestionBrandLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }

    /**
     * Follows the same success and error handling as the brand load, but posts to the category
     * LiveData.
     */
    private fun fetchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCategories()
                shopCategoriesLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.shopCategories
                    )
                )
            } catch (e: ApolloNetworkException) {
                shopCategoriesLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                shopCategoriesLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }

    /**
     * Same pattern again, with results posted to the campaign LiveData.
     */
    private fun fetchCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCampaigns()
                shopCampaignsLiveData.postValue(
                    GraphqlResultWrapper.Success(
                        response.data?.shopCampaigns
                    )
                )
            } catch (e: ApolloNetworkException) {
                shopCampaignsLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (e: Exception) {
                shopCampaignsLiveData.postValue(
                    GraphqlResultWrapper.Error(e.message ?: "")
                )
            }
        }
    }
}
