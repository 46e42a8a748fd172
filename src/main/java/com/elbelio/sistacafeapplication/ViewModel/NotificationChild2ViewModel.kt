/*
 * Pages the notification list into a LiveData of PagedList through a data source factory that
 * takes no arguments. The factory is created at declaration, and init then reads its source
 * LiveData and builds the paged list. getNetworkState() passes through the factory's loading
 * state.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.DataSourceFactory.NotificationChild2DataSourceFactory
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewNotificationListResultModel

class NotificationChild2ViewModel : ViewModel(){
    /**
     * Declared above init, so it is already set when init runs, because property initializers and
     * init blocks run in source order.
     */
    val itemDataSourceFactory: NotificationChild2DataSourceFactory = NotificationChild2DataSourceFactory()

    var liveDataSource: LiveData<PageKeyedDataSource<Int, ViewNotificationListResultModel>>

    var itemPagedList: LiveData<PagedList<ViewNotificationListResultModel>>

    init {
        liveDataSource = itemDataSourceFactory.sourceLiveData

        // Pages hold 50 items, and placeholders are on, so unloaded rows appear as nulls in the
        // list.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .build()
        itemPagedList = LivePagedListBuilder(itemDataSourceFactory, config)
            .build()
    }

    /**
     * Reads state from the same factory the paged list uses, so it reflects the active source.
     */
    fun getNetworkState(): LiveData<NetworkState> {
        return itemDataSourceFactory.getNetworkState()

    }

}
