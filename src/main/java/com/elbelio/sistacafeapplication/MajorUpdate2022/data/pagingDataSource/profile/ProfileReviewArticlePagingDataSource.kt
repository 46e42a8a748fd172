/*
 * Pages a curator's articles from the GraphQL ArticleByFiltersQuery into the Android Paging
 * library. The paging key is an item offset, not a page number: load sends it with a fixed size of
 * 10, and each returned page points to neighbouring offsets 10 apart. Any exception becomes a
 * LoadResult.Error instead of propagating, including one thrown because the items list is missing.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery

class ProfileReviewArticlePagingDataSource(
    private val apolloClient: ApolloClient,
    private val curatorId: Int) : PagingSource<Int, ArticleByFiltersQuery.Item>() {
    private var START_PAGE = 0
    private val perPage = 10


    /**
     * Every refresh restarts from offset 0 and ignores the state's anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticleByFiltersQuery.Item>): Int? {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleByFiltersQuery.Item> {
        try {
            var page = params.key ?: START_PAGE
            val apolloCall = apolloClient.query(
                ArticleByFiltersQuery(
                    Input.optional(curatorId),
                    page,
                    perPage
                )
            )
            val apolloResponse = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
                apolloCall, apolloClient)
                as Response<ArticleByFiltersQuery.Data>

            val responseArticleResult = apolloResponse.data
            val data = responseArticleResult?.articleByFilters?.items
            // Key 0 gives prevKey null and nextKey 10, and key 20 gives prevKey 10 and nextKey 30.
            // A short final page still gets a nextKey, so paging ends only when a request returns
            // no items.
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
