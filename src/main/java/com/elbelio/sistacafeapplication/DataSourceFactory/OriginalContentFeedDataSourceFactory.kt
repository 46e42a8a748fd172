/*
 * Gives the paging library a new OriginalContentFeedKeyedDataSource on each create() call and
 * posts it to sourceLiveData so holders can reach the current source.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.OriginalContentFeedKeyedDataSource
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModelInCategorySummaryModel

class OriginalContentFeedDataSourceFactory:DataSource.Factory<Int,SummaryModelInCategorySummaryModel>() {

    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,SummaryModelInCategorySummaryModel>> = MutableLiveData()

    override fun create(): DataSource<Int, SummaryModelInCategorySummaryModel> {

        // No instance is kept, so a source is never reused across refreshes.
        val source = OriginalContentFeedKeyedDataSource()

        sourceLiveData.postValue(source)
        return source
    }
}
