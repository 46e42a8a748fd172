/*
 * Pages the shop feed for a list of followed curator ids, using integer page keys that start at 0.
 * Each load sends one GraphQL query with the ids, the page, 20 items per page and image size 300.
 * When an Activity is present, it records a Firebase Analytics screen for the page. It returns the
 * items with neighbour keys, and any exception is returned as a load error.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import android.app.Activity
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * cuaratorIds defaults to an empty list and is passed unchanged with every page request.
 */
class ShopFollowingFeedDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val activity: Activity?,
    private val cuaratorIds : List<Int> = listOf()
) : PagingSource<Int, ShopFollowingFeedsByCuratorIdsQuery.Item>() {

    private var START_PAGE = 0

    private val imageSize = 300
    private val perPage = 20

    /**
     * Refresh always goes back to page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopFollowingFeedsByCuratorIdsQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopFollowingFeedsByCuratorIdsQuery.Item> {
        return try {
            // The initial load carries no key and starts at page 0.
            val page = params.key ?: START_PAGE
            val myApolloCall = apolloClient.query(
                ShopFollowingFeedsByCuratorIdsQuery(
                    cuaratorIds,
                    page,
                    perPage,
                    imageSize
                )
            )
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                myApolloCall,
                apolloClient
            ) as Response<ShopFollowingFeedsByCuratorIdsQuery.Data>
            // The !! checks throw on missing data or items, and the catch turns this into
            // LoadResult.Error.
            val result = response.data!!
            val items = result.shopFollowingFeedsByCuratorIds.items!!

            //send to firebase analytics
            activity?.let {
                // The page number is reported counting from 1, so page 0 logs as "Shop Feed Follow
                // Page1".
                FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(
                        it,
                        "Shop Feed Follow Page" + (page + 1),
                        "Shop Feed Follow Custom"
                    )
            }

            // Page 0 has no previous key, and a non-empty page always offers the next one. Page 1
            // gets keys 0 and 2.
            LoadResult.Page(
                data = items,
                prevKey = if (page == START_PAGE) null else page - 1,
                nextKey = if (items.isNotEmpty()) page + 1 else null
            )

        } catch (e : Exception){
            LoadResult.Error(e)
        }
    }
}
