/*
 * Pages summaries for curatorId through one MySummariesKeyedDataSource at a time. create() swaps
 * in a fresh one only after invalidation and posts each returned source to sourceLiveData.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.MySummariesKeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel

class MySummariesDataSourceFactory(val curatorId:Int): DataSource.Factory<Int,SummariesModel>() {
    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,SummariesModel>> = MutableLiveData()
    var source= MySummariesKeyedDataSource(curatorId)

    override fun create(): DataSource<Int, SummariesModel> {

        if (source.isInvalid) source = MySummariesKeyedDataSource(curatorId)
        sourceLiveData.postValue(source)
        return source
    }

    fun getNetworkState():LiveData<NetworkState>{
        // Bound to the source held now: if create() later replaces it, this LiveData no longer
        // tracks the active source.
        return source.networkState

    }
}
