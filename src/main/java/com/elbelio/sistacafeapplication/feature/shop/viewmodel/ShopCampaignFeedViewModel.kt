/*
 * Exposes two things to the UI: a paged feed of shop suggestion items for a campaign, and a
 * one-shot list of shop categories. The pager creates a new ShopCampaignFeedDataSource whenever
 * paging needs one, reading activity, category and campaign at that moment. Those fields must
 * therefore be set before the flow is first collected. setup() starts the category fetch, whose
 * outcome reaches observers through shopCategoryLiveData as Success or Error.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopCampaignFeedDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ShopCampaignFeedViewModel(
    private val apolloClient: ApolloClient,
    private val repository: ShopRepository
) : ViewModel() {

    companion object {
        const val RECORD_PER_PAGE = 20
        const val PREFETCH_DISTANCE = 2
    }

    var activity: Activity? = null
    var category: ShopCategoriesQuery.ShopCategory? = null
    var campaign: ShopCampaignsQuery.ShopCampaign? = null
    val shopCategoryLiveData = MutableLiveData<GraphqlResultWrapper<List<ShopCategoriesQuery.ShopCategory>?>>()

    fun setup() {
        fetchCategories()
    }

    /**
     * pageSize works out to 22 (20 + 2), so each load asks for two records beyond RECORD_PER_PAGE;
     * with placeholders off, the list grows only by loaded items.
     */
    var shopsFeed: Flow<PagingData<ShopSuggestFeedQuery.Item>> =
        Pager(
            config = PagingConfig(
                pageSize = RECORD_PER_PAGE + PREFETCH_DISTANCE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { ShopCampaignFeedDataSource(apolloClient, activity, category, campaign) }
        ).flow

    fun refresh() {}

    private fun fetchCategories() {
        // This block runs on the IO dispatcher, so results go out with postValue; a null data or
        // null shopCategories still posts Success carrying null.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCategories()
                val categories = response.data?.shopCategories
                shopCategoryLiveData.postValue(
                    GraphqlResultWrapper.Success(categories)
                )
            } catch (exception: ApolloNetworkException) {
                // Network failures map to a fixed message, while any other exception falls through
                // to the next branch, which posts its message or an empty string.
                shopCategoryLiveData.postValue(
                    GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server")
                )
            } catch (exception: Exception) {
                shopCategoryLiveData.postValue(
                    GraphqlResultWrapper.Error(exception.message ?: "")
                )
            }
        }
    }
}
