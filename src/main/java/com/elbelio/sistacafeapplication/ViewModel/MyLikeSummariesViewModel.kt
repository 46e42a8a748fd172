/*
 * Pages a curator's liked summaries into a LiveData of PagedList. A data source factory is built
 * from curatorId, and LivePagedListBuilder asks it for a new source whenever paging starts or
 * restarts. Network state comes from the same factory.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.DataSourceFactory.MyLikeSummariesDataSourceFactory
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel

class MyLikeSummariesViewModel(curatorId:Int) : ViewModel(){
    var itemDataSourceFactory: MyLikeSummariesDataSourceFactory

    var liveDataSource: LiveData<PageKeyedDataSource<Int, SummariesModel>>

    var itemPagedList: LiveData<PagedList<SummariesModel>>

    init {
        itemDataSourceFactory = MyLikeSummariesDataSourceFactory(curatorId)
        // Exposes the factory's current data source so callers can reach it, for example to
        // invalidate it and reload.
        liveDataSource = itemDataSourceFactory.sourceLiveData

        // Uses pages of 50 with placeholders on, so the list can show empty slots for items not
        // yet loaded.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .build()
        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config)
            .build()
    }

    /**
     * Delegates to the factory, so the state tracks whatever source the factory last created.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return itemDataSourceFactory.getNetworkState()

    }

}
