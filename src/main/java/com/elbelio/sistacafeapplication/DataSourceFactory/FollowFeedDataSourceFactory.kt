/*
 * Builds a new FollowFeedKeyedDataSource each time the paging library calls create(), and
 * publishes it through sourceLiveData so other code can reach the current source.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.FollowFeedKeyedDataSource
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel

class FollowFeedDataSourceFactory: DataSource.Factory<Int,FollowFeedModel>() {

    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,FollowFeedModel>> = MutableLiveData()

    override fun create(): DataSource<Int,FollowFeedModel> {
        val source = FollowFeedKeyedDataSource()
        // postValue is used rather than setValue because create() may run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
