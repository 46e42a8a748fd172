/*
 * Pages articles that match the main and sub category filters, twenty at a time. It sends each key
 * as the skip offset of a GraphQL filter query. Keys are item offsets, not page numbers. The catch
 * turns any failure into an error result, including a missing items list at the !!.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.articleReview

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery

class SuggestItemPagingDataSource(
    private val apolloClient: ApolloClient,
    private val mainCat: Input<List<String>>,
    private val subCat: Input<List<String>>
) : PagingSource<Int, ArticleByFiltersQuery.Item>() {
    /**
     * This offset is used for the initial load and for every refresh, because getRefreshKey
     * returns it whatever the scroll position.
     */
    private var START_PAGE = 0
    private val perPage = 20
    override fun getRefreshKey(state: PagingState<Int, ArticleByFiltersQuery.Item>): Int? {
        return START_PAGE

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleByFiltersQuery.Item> {

        return try {
            val page = params.key ?: START_PAGE
            // curatorId is left absent, and the two category Inputs are passed through unchanged.
            val call = apolloClient.query(ArticleByFiltersQuery(
                curatorId = Input.absent(),
                skip = page,
                limit = perPage,
                main_category_id = mainCat,
                sub_category_ids = subCat
            ))
            val response = GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(call, apolloClient)
            val data = response.data?.articleByFilters?.items!!
            // Offsets step by perPage (20), giving keys 0, 20, 40. Offset 0 has no
            // previous page.
            val prevKey = if (page == START_PAGE) null
            else page - perPage
            // A page shorter than 20 still gets a next key. Only an empty result stops appending,
            // for example when offset 40 returns nothing.
            val nextKey = if (data.isNotEmpty()) page + perPage
            else null
            LoadResult.Page(
                data, prevKey, nextKey
            )

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }


    }
}
