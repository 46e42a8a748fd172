/*
 * Loads shop brand items page by page for the Paging library, using integer page keys that start
 * at 0. Each load sends one GraphQL query for 20 items at image size 300 and reports the screen to
 * Firebase Analytics when an Activity is present. The items then become a page whose keys point to
 * the pages on either side, and any exception is returned as a load error instead of being thrown.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import android.app.Activity
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandPageQuery
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ShopAllDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val activity: Activity?
) : PagingSource<Int, ShopBrandPageQuery.Item>() {
    private var START_PAGE = 0

    private val imageSize = 300
    private val perPage = 20

    /**
     * Refresh always restarts from page 0 and ignores the scroll position held in state.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopBrandPageQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopBrandPageQuery.Item> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: START_PAGE
            val myApolloCall = apolloClient.query(ShopBrandPageQuery(page, perPage, imageSize))
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                myApolloCall,
                apolloClient
            ) as Response<ShopBrandPageQuery.Data>
            // A null data object or item list throws here, and the catch below turns that into
            // LoadResult.Error.
            val result = response.data!!
            val items = result.shopBrandPage.items!!

            //send to firebase analytics
            activity?.let {
                // Screen names count from 1, so page 0 is reported as "Shop Brand Lists Page1".
                FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(
                        it,
                        "Shop Brand Lists Page" + (page + 1),
                        "Shop Brand Lists Custom"
                    )
            }

            // Page 0 has no previous key. Only an empty item list ends the list, so a short last
            // page still leads to one more request. Page 2 gets keys 1 and 3.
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
