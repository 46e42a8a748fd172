/*
 * Pages original-content search results for a keyword from the REST service. Unlike the GraphQL
 * sources, the key here is a 1-based page number passed straight to getSearchOriginalContent. The
 * server's hasNextPage flag, not an empty list, decides when appending stops.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.SearchOriginalContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summary
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices

class SearchOriginalContentPagingDataSource(
    private val keyWord: String) : PagingSource<Int, Summary>() {
    private val START_PAGE = 1
    private val perPage = 20
    override fun getRefreshKey(state: PagingState<Int, Summary>): Int? {
        return START_PAGE
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Summary> {
        try {
            val page = params.key ?: START_PAGE
            val response : SearchOriginalContent = SistaApiServices.SistaApi2022_2.originalContent
                .getSearchOriginalContent(keyWord, page)

            // For page 3, prevKey is 2, and nextKey is 4 when hasNextPage is true. Page 1 never
            // has a previous key.
            return LoadResult.Page(
                data = response.summaries,
                prevKey = if (page == START_PAGE) null else page - 1,
                nextKey = if ((response.hasNextPage)) (page + 1)
                else null
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
