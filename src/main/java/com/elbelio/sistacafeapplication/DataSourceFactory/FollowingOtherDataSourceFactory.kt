/*
 * Supplies the following list for curatorId through a FollowingOtherKeyedDataSource, reused across
 * create() calls until it is invalidated. sourceLiveData receives each returned source, and
 * getNetworkState() exposes the held source's networkState.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.FollowingOtherKeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

class FollowingOtherDataSourceFactory(val curatorId:Int): DataSource.Factory<Int, FollowingOtherAndFollowerOtherResultModel>() {
    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,FollowingOtherAndFollowerOtherResultModel>> = MutableLiveData()
    /**
     * Built with curatorId; create() replaces it with a new instance once it is invalidated.
     */
    var source= FollowingOtherKeyedDataSource(curatorId)

    override fun create(): DataSource<Int, FollowingOtherAndFollowerOtherResultModel> {

        if (source.isInvalid) source = FollowingOtherKeyedDataSource(curatorId)
        // Posted rather than set because the paging library may call create() on a background
        // thread, so observers receive the source later on the main thread.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Reports the state of the currently held source.
     */
    fun getNetworkState():LiveData<NetworkState>{
        return source.networkState

    }
}
