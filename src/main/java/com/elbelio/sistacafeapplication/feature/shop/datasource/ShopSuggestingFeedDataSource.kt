/*
 * Pages the suggested shop feed through a Paging 3 source, requesting 20 items per page at image
 * size 300 with zero-based page keys. Each loaded page is also reported to Firebase Analytics as a
 * screen view when an Activity is supplied. Any exception, including a missing data payload or
 * items list reached through !!, is returned as LoadResult.Error instead of being thrown to the
 * pager.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import android.app.Activity
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopSuggestFeedQuery
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ShopSuggestingFeedDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val activity: Activity?

) : PagingSource<Int, ShopSuggestFeedQuery.Item>() {

    private var START_PAGE = 0
    private val perPage = 20
    private val imageSize = 300
    /**
     * Refresh always restarts from page 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopSuggestFeedQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopSuggestFeedQuery.Item> {
        return try{
            val nextPage = params.key ?: START_PAGE
            val call = apolloClient.query(
                ShopSuggestFeedQuery(
                    nextPage,
                    perPage,
                    imageSize,
                    0,
                    0
                )
            )
            // The !! on data throws when the response carries no data; the catch below reports
            // that as a load error.
            val responsePayload = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                call,
                apolloClient
            ).data!!

            val payload = responsePayload.shopSuggestFeed
            val list = payload.items


            // The Activity is nullable, so analytics is skipped entirely when none is injected.
            if (activity != null) {
                // The screen name uses a one-based page number with no separator, so key 0 reports
                // "Shop Feed Suggestion Page1" and key 1 reports "Shop Feed Suggestion Page2".
                FirebaseAnalytics.getInstance(activity).setCurrentScreen(
                    activity,
                    "Shop Feed Suggestion Page" + (nextPage + 1).toString(),
                    "Shop Feed Suggestion Custom"
                )
            }

            // Key 0 gets a null prevKey, and an empty list gets a null nextKey, which ends paging
            // in that direction.
            LoadResult.Page(
                data = list!!,
                prevKey = if (nextPage == START_PAGE) null else nextPage - 1,
                nextKey = if (list!!.isEmpty()) null else nextPage + 1
            )
        }catch (e:Exception){
            LoadResult.Error(e)
        }
    }
}
