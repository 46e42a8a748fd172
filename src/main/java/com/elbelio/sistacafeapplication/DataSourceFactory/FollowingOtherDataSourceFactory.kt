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
     * Built once with curatorId; every create() call returns this instance.
     */
    val source= FollowingOtherKeyedDataSource(curatorId)

    override fun create(): DataSource<Int, FollowingOtherAndFollowerOtherResultModel> {

        // postValue because create() may run off the main thread; observers get it later.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Reports the state of the single held source.
     */
    fun getNetworkState():LiveData<NetworkState>{
        return source.networkState

    }
}
