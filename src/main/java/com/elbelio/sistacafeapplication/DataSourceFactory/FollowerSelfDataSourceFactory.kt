/*
 * Feeds the paging library a FollowerSelfKeyedDataSource, built without arguments, that create()
 * reuses until it is invalidated. Each source handed out is also posted to sourceLiveData, and
 * getNetworkState() forwards to the held source.
 */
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
     * Replaced by create() once invalidated; holds the latest instance.
     */
    var source= FollowerSelfKeyedDataSource()

    override fun create(): DataSource<Int, FollowerSelfModel> {
        if (source.isInvalid) {
            source = FollowerSelfKeyedDataSource()
        }

        sourceLiveData.postValue(source)
        return source
    }

    /**
     * State comes from the held source, the latest one create() returned.
     */
    fun getNetworkState():LiveData<NetworkState>{
        // The LiveData returned belongs to the source held now; after create() swaps sources, call
        // again to observe the new one.
        return source.getNetworkState()

    }
}
