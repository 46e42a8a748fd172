package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.FollowerSelfKeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel

class FollowerSelfDataSourceFactory: DataSource.Factory<Int, FollowerSelfModel>() {

    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,FollowerSelfModel>> = MutableLiveData()
    /**
     * Created once; create() returns this same instance on every call.
     */
    val source= FollowerSelfKeyedDataSource()

    override fun create(): DataSource<Int, FollowerSelfModel> {

        // postValue since create() may run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * State comes from the held source, the one create() returns.
     */
    fun getNetworkState():LiveData<NetworkState>{
        return source.getNetworkState()

    }
}
