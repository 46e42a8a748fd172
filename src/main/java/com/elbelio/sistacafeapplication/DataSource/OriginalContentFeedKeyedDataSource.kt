/*
 * Supplies a Paging list with original-content summaries using a cursor: each page's key is the id
 * of the last summary already received. load makes the Retrofit call and turns the
 * CategorySummaryModel body into a list plus the next key. loadInitial and loadAfter pass both to
 * their paging callbacks.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.OriginalContentApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CategorySummaryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModelInCategorySummaryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pages the original-content summaries. Each page is asked for after the last summary id of the
 * page before (FIRST_LAST_SUMMARY_ID for the first); has_next_page false ends the list.
 */
class OriginalContentFeedKeyedDataSource : PageKeyedDataSource<Int, SummaryModelInCategorySummaryModel>() {

    /**
     * A var, so the first cursor can be changed before loadInitial reads it.
     */
    var FIRST_LAST_SUMMARY_ID = 0

    private fun load(lastSummaryId: Int, onResult: (List<SummaryModelInCategorySummaryModel>, Int?) -> Unit) {
        OriginalContentApi.originalContentApi.getOriginalContentSummariesModel(lastSummaryId)
            .enqueue(object : Callback<CategorySummaryModel> {
                override fun onFailure(call: Call<CategorySummaryModel>, t: Throwable) {}

                override fun onResponse(call: Call<CategorySummaryModel>, response: Response<CategorySummaryModel>) {
                    // A null body or a null summaries list returns here without calling onResult.
                    val summaries = response.body()?.summaries ?: return
                    // Example: summaries ending in id 512 with has_next_page true give next key
                    // 512. has_next_page false, or an empty page, gives null.
                    val next = if (response.body()?.has_next_page == true) summaries.lastOrNull()?.id else null
                    onResult(summaries, next)
                }
            })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SummaryModelInCategorySummaryModel>) {
        load(FIRST_LAST_SUMMARY_ID) { list, next -> callback.onResult(list, null, next) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SummaryModelInCategorySummaryModel>) {
        load(params.key) { list, next -> callback.onResult(list, next) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SummaryModelInCategorySummaryModel>) {}
}
