/*
 * Pages a curator's own summaries into a LiveData of PagedList. A data source factory is built
 * from curatorId, and LivePagedListBuilder asks it for a new source on each load or invalidation.
 * The same factory reports the network state.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.DataSourceFactory.MySummariesDataSourceFactory
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel

class MySummariesViewModel(curatorId:Int) : ViewModel(){
    var itemDataSourceFactory: MySummariesDataSourceFactory

    var liveDataSource: LiveData<PageKeyedDataSource<Int, SummariesModel>>

    var itemPagedList: LiveData<PagedList<SummariesModel>>

    init {
        itemDataSourceFactory = MySummariesDataSourceFactory(curatorId)
        // Exposes the factory's current data source so a caller can invalidate it to force a
        // reload.
        liveDataSource = itemDataSourceFactory.sourceLiveData

        // Loads 50 items per page, with placeholders enabled for items that are not loaded yet.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .build()
        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config)
            .build()
    }

    /**
     * Passes through the factory's network state, so loading and error status follow the active
     * source.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return itemDataSourceFactory.getNetworkState()

    }

}
