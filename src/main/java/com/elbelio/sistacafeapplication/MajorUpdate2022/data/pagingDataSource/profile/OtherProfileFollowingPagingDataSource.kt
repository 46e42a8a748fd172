/*
 * Pages through the accounts that the profile given by curatorId follows, for the Paging library,
 * using page numbers that start at 1. load sends the current key with the token and curatorId to
 * the follow API, and the neighbouring keys it returns tell Paging what to request next.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

class OtherProfileFollowingPagingDataSource(private val token:String, private val curatorId:Int):
    PagingSource<Int, FollowingOtherAndFollowerOtherResultModel>() {
    private val firstPage=1

    /**
     * Every refresh restarts at page 1 rather than near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, FollowingOtherAndFollowerOtherResultModel>): Int? = firstPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FollowingOtherAndFollowerOtherResultModel> {
        return try {
            val nextPage = params.key?: firstPage
            val response = SistaApiServices.SistaApi2022_2.sistaFollowApi.getFollowingOtherProfile(token, curatorId, nextPage)
            // Page 1 has no prevKey, so prepending stops there. A later page such as 5 links to 4
            // and 6, and an empty list ends the sequence.
            LoadResult.Page(
                data = response,
                prevKey = if(nextPage==firstPage) null else nextPage-1,
                nextKey = if(response.isEmpty()) null else nextPage+1
            )
        }catch (e:Exception){
            // Errors are returned as a result so Paging can show them and retry the same key.
            LoadResult.Error(e)
        }
    }

}
