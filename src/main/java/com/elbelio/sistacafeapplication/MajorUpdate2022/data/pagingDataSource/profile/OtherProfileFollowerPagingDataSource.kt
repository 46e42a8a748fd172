/*
 * Loads, page by page for the Paging library, the followers of the profile given by curatorId, one
 * request per page number starting at 1. Paging passes each key to load, which sends it with the
 * token and curatorId to the follow API and wraps the returned list as a page.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

class OtherProfileFollowerPagingDataSource(private val token:String, private val curatorId:Int):
    PagingSource<Int, FollowingOtherAndFollowerOtherResultModel>() {
    private val firstPage = 1

    /**
     * Refresh ignores the scroll position, so after invalidation the list reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowingOtherAndFollowerOtherResultModel>): Int? = firstPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowingOtherAndFollowerOtherResultModel> {
        return try {
            val nextPage = params.key?: firstPage
            val response = SistaApiServices.SistaApi2022_2.sistaFollowApi.getFollowerOtherProfile(token, curatorId, nextPage)
            // The keys step by one: loading key 3 gives prevKey 2 and nextKey 4. An empty response
            // sets nextKey to null, which ends appending.
            LoadResult.Page(
                data = response,
                prevKey = if(nextPage==firstPage) null else nextPage-1,
                nextKey = if(response.isEmpty()) null else nextPage+1
            )
        }catch (e:Exception){
            // Failed requests become an error result, which Paging reports to the UI instead of
            // throwing.
            LoadResult.Error(e)
        }
    }

}
