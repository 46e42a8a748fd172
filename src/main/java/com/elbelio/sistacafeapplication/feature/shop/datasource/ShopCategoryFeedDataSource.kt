/*
 * Pages the shop suggest feed for one optional category, using the suggest-feed query with the
 * campaign id fixed at 0. Page keys are integers starting at 0. Each load asks for 20 items at
 * image size 300 and logs a Firebase Analytics screen when an Activity is present. It returns a
 * page with neighbour keys, and any exception thrown along the way is returned as a load error.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import android.app.Activity
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ShopCategoryFeedDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val activity: Activity?,
    private val category : ShopCategoriesQuery.ShopCategory?
) : PagingSource<Int, ShopSuggestFeedQuery.Item>() {
    private var START_PAGE = 0

    private val imageSize = 300
    private val perPage = 20

    /**
     * Every refresh starts again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopSuggestFeedQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopSuggestFeedQuery.Item> {
        return try {
            val page = params.key ?: START_PAGE
            // A null category is sent as id 0, and the campaign argument is always 0, so this
            // query has no campaign filter.
            val myApolloCall = apolloClient.query(
                ShopSuggestFeedQuery(
                    page,
                    perPage,
                    imageSize,
                    category?.id ?: 0,
                    0
                )
            )
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                myApolloCall,
                apolloClient
            ) as Response<ShopSuggestFeedQuery.Data>
            // A null data object or null items throw here and are caught below as a load error.
            val result = response.data!!
            val items = result.shopSuggestFeed.items!!

            //send to firebase analytics
            activity?.let {
                // No space separates the prefix from the id, so category 5 on page 1 gives "Shop
                // Category Feed5 Page2".
                FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(
                        it,
                        "Shop Category Feed" + (category?.id ?: 0) + " Page" + (page + 1),
                        "Shop Category Feed Custom"
                    )
            }

            // Page 0 gets no previous key. An empty result ends paging, and any other page links
            // to the page after it.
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
