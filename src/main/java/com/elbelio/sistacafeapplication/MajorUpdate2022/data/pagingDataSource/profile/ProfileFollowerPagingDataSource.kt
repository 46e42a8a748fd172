/*
 * Pages through the signed-in user's own followers for the Paging library, sending only the token
 * and a page number that starts at 1. Each returned list becomes one page, and its keys point to
 * the adjacent page numbers.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel

class ProfileFollowerPagingDataSource(private val token:String):
    PagingSource<Int, FollowerSelfModel>() {
    private val firstPage = 1

    /**
     * Refresh is pinned to page 1 regardless of where the user had scrolled.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowerSelfModel>): Int? = firstPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowerSelfModel> {
        return try {
            val nextPage = params.key?: firstPage
            val response = SistaApiServices.SistaApi2022_2.sistaFollowApi.getFollowerProfile(token, nextPage)
            // With key 1 prevKey is null. With any key, an empty response sets nextKey to null, so
            // Paging stops requesting pages.
            LoadResult.Page(
                data = response,
                prevKey = if(nextPage==firstPage) null else nextPage-1,
                nextKey = if(response.isEmpty()) null else nextPage+1
            )
        }catch (e:Exception){
            // The caught exception is handed back so the list can show an error state.
            LoadResult.Error(e)
        }
    }

}
