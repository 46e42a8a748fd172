/*
 * Pages a shop's profile feed for one brand and branch through a Paging 3 source, requesting 20
 * items per page at image size 300 from a GraphQL query. Page keys are zero-based integers. Each
 * successful load also posts the server's total item count to totalPromotion, so observers can
 * show a count next to the list.
 */
package com.elbelio.sistacafeapplication.feature.shop.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_shop.ShopProfileFeedsQuery
import javax.inject.Inject

class ShopProfileFeedDataSource @Inject constructor(
    private val apolloClient: ApolloClient,
    private val brandId: Int,
    private val branchId: Int

) : PagingSource<Int, ShopProfileFeedsQuery.Item>() {

    private var START_PAGE = 0
    private val perPage = 20
    private val imageSize = 300
    /**
     * Set with postValue because load runs in a coroutine, possibly off the main thread; becomes 0
     * when the response has no total.
     */
    var totalPromotion = MutableLiveData<Int>()
    /**
     * Ignores the anchor position, so any refresh reloads from page 0 rather than near the scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, ShopProfileFeedsQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopProfileFeedsQuery.Item> {
        return try{
            // A null key marks the initial load.
            val nextPage = params.key ?: START_PAGE
            val call = apolloClient.query(
                ShopProfileFeedsQuery(
                    brandId,
                    branchId,
                    nextPage,
                    perPage,
                    imageSize
                )
            )
            val responsePayload = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                call,
                apolloClient
            )

            val payload = responsePayload.data?.shopProfileFeeds
            val list = payload?.items
            val totalAmount = payload?.totalItems ?: 0
            totalPromotion.postValue(totalAmount)
            // For example, key 2 gives prevKey 1 and nextKey 3, and an empty page sets nextKey to
            // null to stop appending. A null items list throws at list!!, and the catch turns it
            // into LoadResult.Error.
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
