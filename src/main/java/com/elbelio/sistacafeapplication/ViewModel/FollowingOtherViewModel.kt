/*
 * Pages the curators that curatorId follows, 20 per page without placeholders, and exposes the
 * load state. Both come from one data source factory, so networkState reports the loads behind
 * itemPagedList.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.DataSourceFactory.FollowingOtherDataSourceFactory
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

/**
 * The curators one curator follows, in pages of 20, and the loading state of those pages.
 */
class FollowingOtherViewModel(curatorId: Int) : ViewModel() {
    private val itemDataSourceFactory = FollowingOtherDataSourceFactory(curatorId)

    /**
     * Built once per ViewModel, so the loaded pages last as long as the ViewModel does, across
     * configuration changes.
     */
    val itemPagedList: LiveData<PagedList<FollowingOtherAndFollowerOtherResultModel>> =
        LivePagedListBuilder(itemDataSourceFactory, PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).build()).build()

    val networkState: LiveData<NetworkState> = itemDataSourceFactory.getNetworkState()
}
