/*
 * Pages the shop suggest feed, filtered by an optional category and an optional campaign, for the
 * Paging library. Keys are integer page numbers starting at 0. Each load sends one GraphQL query
 * for 20 items at image size 300 along with both filter ids. When an Activity is present, it logs
 * a Firebase Analytics screen named after the campaign and the page. It returns a page linked to
 * its neighbours, and exceptions, including missing response data, come back as load errors.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import android.app.Activity
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopCampaignsQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopCategoriesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ShopCampaignFeedDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val activity: Activity?,
    private val category : ShopCategoriesQuery.ShopCategory?,
    private val campaign : ShopCampaignsQuery.ShopCampaign?
) : PagingSource<Int, ShopSuggestFeedQuery.Item>() {
    private var START_PAGE = 0

    private val imageSize = 300
    private val perPage = 20

    /**
     * Refresh always reloads from page 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopSuggestFeedQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopSuggestFeedQuery.Item> {
        return try {
            // A missing key means the initial load, so the page is 0.
            val page = params.key ?: START_PAGE
            // A null category or campaign is sent as id 0.
            val myApolloCall = apolloClient.query(
                ShopSuggestFeedQuery(
                    page,
                    perPage,
                    imageSize,
                    category?.id ?: 0,
                    campaign?.id ?: 0
                )
            )
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                myApolloCall,
                apolloClient
            ) as Response<ShopSuggestFeedQuery.Data>
            // The !! checks throw on null data or items, and the catch returns that as
            // LoadResult.Error.
            val result = response.data!!
            val items = result.shopSuggestFeed.items!!

            //send to firebase analytics
            activity?.let {
                // With campaign id 7 on page 0, the screen name is "Shop Campaign Feed {7} Page1".
                // A null campaign shows as {0}.
                FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(
                        it,
                        "Shop Campaign Feed {" + (campaign?.id ?: 0) + "} Page" + (page + 1),
                        "Shop Campaign Feed Custom"
                    )
            }

            // Only page 0 lacks a previous key. The feed ends only when a page comes back empty,
            // so page 3 links to pages 2 and 4.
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
