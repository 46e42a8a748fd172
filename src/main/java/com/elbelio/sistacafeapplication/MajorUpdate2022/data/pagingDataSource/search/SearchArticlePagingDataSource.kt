/*
 * Feeds article search results for a keyword into the Paging library from
 * ArticleSearchByPaginationQuery. load turns the paging key into the query's skip value with a
 * limit of 10. It routes the call through GraphQlCoinServerUtil and wraps the returned items in a
 * page whose keys step 10 offsets apart.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery

class SearchArticlePagingDataSource(
    private val apolloClient: ApolloClient,
    private val key: String) : PagingSource<Int, ArticleSearchByPaginationQuery.Item>() {

    private var START_PAGE = 0
    private val perPage = 10

    /**
     * A refresh always restarts at skip 0, so an invalidated list reloads from the first result.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticleSearchByPaginationQuery.Item>): Int {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleSearchByPaginationQuery.Item> {
        try {
            var page = params.key ?: START_PAGE
            val apolloCall = apolloClient.query(
                ArticleSearchByPaginationQuery(
                    key = key,
                    skip = page,
                    limit = perPage
                )
            )
            val apolloResponse = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                apolloCall, apolloClient)
                    as Response<ArticleSearchByPaginationQuery.Data>

            // If data or its items list is null, the !! below throws, and the catch turns that
            // into a LoadResult.Error.
            val responseArticleResult = apolloResponse.data
            val data = responseArticleResult?.articleSearchByPagination?.items
            // With skip 10, prevKey is 0 and nextKey is 20. An empty result sets nextKey to null
            // and stops appending.
            return LoadResult.Page(
                data = data!!,
                prevKey = if (page == START_PAGE) null else page - perPage,
                nextKey = if ((data.isEmpty())) null
                else (page + perPage)
            )

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
