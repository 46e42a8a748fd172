/*
 * Provides the paging library with a FollowingSelfKeyedDataSource, replaced only after it is
 * invalidated, and publishes each one returned through sourceLiveData.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.FollowingSelfKeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel

class FollowingSelfDataSourceFactory: DataSource.Factory<Int,FollowingSelfModel>() {

    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,FollowingSelfModel>> = MutableLiveData()
    /**
     * Built at construction, so the first create() returns this instance and getNetworkState() has
     * a source before any create() call.
     */
    var source= FollowingSelfKeyedDataSource()

    override fun create(): DataSource<Int, FollowingSelfModel> {

        if (source.isInvalid) source = FollowingSelfKeyedDataSource()
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Reads from the source held at call time, not from later replacements.
     */
    fun getNetworkState():LiveData<NetworkState>{
        return source.networkState

    }
}
