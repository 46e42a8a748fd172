/*
 * Supplies the Paging library with the accounts the signed-in user follows, requesting pages
 * numbered from 1 with the token. Each call to load fetches one page number and returns the list
 * along with the previous and next numbers, which Paging uses for the following loads.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel

class ProfileFollowingPagingDataSource(private val token:String):
    PagingSource<Int, FollowingSelfModel>() {
    private val firstPage=1

    /**
     * A refresh always restarts from page 1, not from the current anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowingSelfModel>): Int? = firstPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowingSelfModel> {
        return try {
            val nextPage = params.key ?: firstPage
            val response = SistaApiServices.SistaApi2022_2.sistaFollowApi.getFollowingProfile(token, nextPage)
            // Key 4 gives prevKey 3 and nextKey 5, but an empty list on that page stops appending.
            LoadResult.Page(
                data = response,
                prevKey = if(nextPage==firstPage) null else nextPage-1,
                nextKey = if(response.isEmpty()) null else nextPage+1
            )
        }catch (e:Exception){
            // Any failure is returned as an error so Paging can report it and retry.
            LoadResult.Error(e)
        }

    }

}
