/*
 * Pages the original-content summary feed into a LiveData of PagedList. The factory is created
 * inside init and kept only through liveDataSource and the builder, so this ViewModel exposes no
 * network state. Placeholders are off and each page holds 20 items.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.DataSourceFactory.OriginalContentFeedDataSourceFactory
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModelInCategorySummaryModel

class OriginalContentFeedViewModel : ViewModel() {
    var liveDataSource: LiveData<PageKeyedDataSource<Int, SummaryModelInCategorySummaryModel>>

    var itemPagedList: LiveData<PagedList<SummaryModelInCategorySummaryModel>>

    init {
        val itemDataSourceFactory =
            OriginalContentFeedDataSourceFactory()
        liveDataSource =
            itemDataSourceFactory.sourceLiveData
        // Sets the initial load hint to 20, matching the page size, so the first load fetches one
        // page instead of the default three times the page size.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .build()
        itemPagedList =
            LivePagedListBuilder(
                itemDataSourceFactory,
                config
            )
                .build()
    }
}
