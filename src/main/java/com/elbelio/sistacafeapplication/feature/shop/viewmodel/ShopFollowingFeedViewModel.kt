/*
 * Exposes a paged stream of shop feed items for a list of curator ids, loaded in pages of
 * RECORD_PER_PAGE items with no placeholders. The pagingSourceFactory lambda reads activity and
 * curatorIds when Paging builds a source, on first collection and after each invalidation, so set
 * both before that.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopFollowingFeedDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery
import kotlinx.coroutines.flow.Flow

class ShopFollowingFeedViewModel(private val apolloClient: ApolloClient, private val repository: ShopRepository):ViewModel()
{
    var activity: Activity? = null
    /**
     * Empty by default; the data source receives whatever list is held here when it is created.
     */
    var curatorIds : List<Int> = listOf()

    companion object {
        const val RECORD_PER_PAGE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * Built once at construction, but each new source reads the current fields.
     */
    var shops: Flow<PagingData<ShopFollowingFeedsByCuratorIdsQuery.Item>> = Pager(
        config = PagingConfig(
            pageSize = RECORD_PER_PAGE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ShopFollowingFeedDataSource(
                apolloClient = apolloClient,
                activity = activity,
                cuaratorIds = curatorIds
            )
        }
    ).flow
}
