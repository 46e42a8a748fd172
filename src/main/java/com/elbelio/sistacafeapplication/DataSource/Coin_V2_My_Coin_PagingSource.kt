/*
 * Feeds coin transaction items to the Paging library, requesting ten per page by GraphQL through
 * the permission-handling wrapper.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_coin.MyTransactionQuery

class Coin_V2_My_Coin_PagingSource (private val apolloClient: ApolloClient) : PagingSource<Int, MyTransactionQuery.Item>() {

    /**
     * Every refresh reloads from page zero, ignoring the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, MyTransactionQuery.Item>): Int? {
        return START_PAGE
    }
    private var START_PAGE = 0
    private val PER_PAGE = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyTransactionQuery.Item> {
        try {
            // The initial load has no key, so it starts at page zero.
            val nextPage = params.key ?: START_PAGE

            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(MyTransactionQuery(page = nextPage, perPage = PER_PAGE)), apolloClient)
            // Null data or items throw, which the catch returns as an error result without
            // logging.
            val items = response.data!!.myTransactions.items!!

            // Page 0 has no previous key; an empty items list ends forward paging.
            return LoadResult.Page(
                    data = items,
                    prevKey = if(nextPage == 0) null else nextPage-1,
                    nextKey = if(items.isNotEmpty()) nextPage+1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
