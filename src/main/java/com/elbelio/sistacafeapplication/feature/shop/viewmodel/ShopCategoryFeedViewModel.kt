/*
 * Exposes a paged feed of shop items for a single category. Each time paging needs a source, it
 * builds a ShopCategoryFeedDataSource from the current activity and category, so both should be
 * set before the flow is first collected. Later changes reach only sources created afterwards.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopCategoryFeedDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import kotlinx.coroutines.flow.Flow

class ShopCategoryFeedViewModel(
    private val apolloClient: ApolloClient,
    private val repository: ShopRepository
) : ViewModel() {

    companion object {
        const val RECORD_PER_PAGE = 20
        const val PREFETCH_DISTANCE = 2
    }

    var activity: Activity? = null
    var category: ShopCategoriesQuery.ShopCategory? = null

    /**
     * With RECORD_PER_PAGE 20 and PREFETCH_DISTANCE 2, each page request asks for 22 items, and a
     * new load starts when the user scrolls within 2 items of the loaded edge.
     */
    val shopsFeed: Flow<PagingData<ShopSuggestFeedQuery.Item>> =
        Pager(
            config = PagingConfig(
                pageSize = RECORD_PER_PAGE + PREFETCH_DISTANCE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { ShopCategoryFeedDataSource(apolloClient, activity, category) }
        ).flow
}
