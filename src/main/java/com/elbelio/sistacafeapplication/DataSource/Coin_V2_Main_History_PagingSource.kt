/*
 * Feeds redeem history items to the Paging library, fetching ten per page by GraphQL through the
 * permission-handling wrapper; page keys start at zero.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionProductHistoryQuery

class Coin_V2_Main_History_PagingSource (private val apolloClient: ApolloClient) : PagingSource<Int, MyTransactionProductHistoryQuery.Item>() {

    /**
     * Refreshing always restarts from the first page instead of the page near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, MyTransactionProductHistoryQuery.Item>): Int? {
        return START_PAGE
    }
    private var START_PAGE = 0
    private val PER_PAGE = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyTransactionProductHistoryQuery.Item> {
        try {
            val nextPage = params.key ?: START_PAGE

            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(MyTransactionProductHistoryQuery(page = nextPage, perPage = PER_PAGE)), apolloClient)
            // A missing data or items field throws here and is turned into an error result by the
            // catch.
            val items = response.data!!.myRedeemHistories.items!!

            // Key 3 gives prev 2 and next 4; an empty page gives no next key, ending the list.
            return LoadResult.Page(
                data = items,
                prevKey = if(nextPage == 0) null else nextPage-1,
                nextKey = if(items.isNotEmpty()) nextPage+1 else null
            )
        } catch (e: Exception) {
            Utils.logSomething(e.message ?: "", "Coin_V2_Main_History_PagingSource load Failed")
            return LoadResult.Error(e)
        }
    }
}
