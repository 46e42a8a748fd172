/*
 * Loads product search results page by page for the Paging library using
 * ProductSearchByPaginationQuery. The key is an offset sent as skip with a limit of 10. Each
 * response goes through GraphQlCoinServerUtil, is cast to the typed Response, and its items become
 * a page. Any exception in that chain becomes a LoadResult.Error.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ProductSearchByPaginationQuery

class SearchProductPagingDataSource(
    private val apolloClient: ApolloClient,
    private val key: String) : PagingSource<Int, ProductSearchByPaginationQuery.Item>() {

    private var START_PAGE = 0
    private val perPage = 10
    /**
     * A refresh ignores the current scroll position and restarts at skip 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductSearchByPaginationQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductSearchByPaginationQuery.Item> {
        try {
            var page = params.key ?: START_PAGE
            val apolloCall = apolloClient.query(
                ProductSearchByPaginationQuery(
                    key = key,
                    skip = page,
                    limit = perPage
                )
            )
            val apolloResponse = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                apolloCall, apolloClient)
                    as Response<ProductSearchByPaginationQuery.Data>

            val responseProductResult = apolloResponse.data
            val data = responseProductResult?.productSearchByPagination?.items
            // Offset 30 gives prevKey 20 and nextKey 40. Only an empty items list ends appending,
            // while a null list throws at !! and is caught below.
            return LoadResult.Page(
                data = data!!,
                prevKey = if (page == START_PAGE) null else page - perPage,
                nextKey = if ((data.isEmpty())) null
                else (page + perPage))

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
