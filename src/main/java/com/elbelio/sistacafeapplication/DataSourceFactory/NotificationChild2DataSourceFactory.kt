/*
 * Supplies ViewNotificationListResultModel pages from a NotificationChild2KeyedDataSource that is
 * reused until it is invalidated. create() publishes whichever source it returns to
 * sourceLiveData, and getNetworkState() forwards the held source's networkState.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.NotificationChild2KeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewNotificationListResultModel

class NotificationChild2DataSourceFactory: DataSource.Factory<Int,ViewNotificationListResultModel>() {
    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,ViewNotificationListResultModel>> = MutableLiveData()
    /**
     * Built once; create() returns this instance until it is invalidated, then replaces it.
     */
    var source= NotificationChild2KeyedDataSource()


    override fun create(): DataSource<Int, ViewNotificationListResultModel> {
        if (source.isInvalid) {
            source = NotificationChild2KeyedDataSource()
        }

        // postValue suits calls from the paging library's background thread, but the value reaches
        // observers asynchronously, so sourceLiveData may briefly still show the previous source.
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
