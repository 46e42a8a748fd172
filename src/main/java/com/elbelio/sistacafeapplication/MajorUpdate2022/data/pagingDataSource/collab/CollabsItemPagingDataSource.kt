/*
 * Pages the collabs feed from SistaApiServices by page number, starting at 1. Each key is passed
 * straight to getSisCollabsFeed.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.collab

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModelItem
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices

class CollabsItemPagingDataSource: PagingSource<Int, SisCollabsModelItem>() {

    private val START_PAGE = 1
    private val perPage = 20
    /**
     * A refresh always restarts at page 1, not near the last item viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, SisCollabsModelItem>): Int? {
        return START_PAGE

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SisCollabsModelItem> {

        return try {
            val page = params.key ?: START_PAGE
            val data = SistaApiServices.SistaApi2022_2.getOldContent.getSisCollabsFeed(page)
            // Page 1 has no previous key. Page 3 gets prevKey 2 and, if it is non-empty, nextKey
            // 4.
            val prevKey = if (page == START_PAGE) null
            else page -1
            val nextKey = if (data.isNotEmpty()) page + 1
            else null
            LoadResult.Page(
                data, prevKey, nextKey
            )

        } catch (exception: Exception) {
            // Any exception from the feed call becomes an error result instead of propagating.
            return LoadResult.Error(exception)
        }


    }



}
