/*
 * Feeds the Paging library the article summaries of the profile given by curatorId, one page
 * number per request starting at 1. Unlike the follow lists, the request carries no token, only
 * the page and curatorId.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel

class ProfileArticlePagingDataSource(private val curatorId:Int):
    PagingSource<Int, SummariesModel>() {
    private val firstPage = 1
    /**
     * A refresh always starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, SummariesModel>): Int {
        return firstPage
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SummariesModel> {
        return try {
            val nextPage = params.key?: firstPage
            // The page number comes first in this call, followed by curatorId.
            val response = SistaApiServices.SistaApi2022_2.getProfileApi.getProfileSummary(nextPage, curatorId)
            // For example, key 2 yields prevKey 1 and nextKey 3, and an empty page stops further
            // loading.
            LoadResult.Page(
                data = response,
                prevKey = if(nextPage!=firstPage) nextPage - 1 else null,
                nextKey = if(response.isNotEmpty()) nextPage + 1 else null
            )
        }catch (e:Exception){
            // Any exception becomes an error page rather than crashing collection.
            LoadResult.Error(e)
        }
    }

}
