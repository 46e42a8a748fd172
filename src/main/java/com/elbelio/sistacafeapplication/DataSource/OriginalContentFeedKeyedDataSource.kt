package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.OriginalContentApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CategorySummaryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModelInCategorySummaryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pages the original-content summaries (OriginalContentApi). Each page is asked for by the id of
 * the last summary already shown (0 for the first page); has_next_page false ends the list.
 */
class OriginalContentFeedKeyedDataSource : PageKeyedDataSource<Int, SummaryModelInCategorySummaryModel>() {

    private fun load(lastSummaryId: Int, done: (List<SummaryModelInCategorySummaryModel>, Int?) -> Unit) {
        OriginalContentApi.originalContentApi.getOriginalContentSummariesModel(lastSummaryId)
            .enqueue(object : Callback<CategorySummaryModel> {
                override fun onFailure(call: Call<CategorySummaryModel>, t: Throwable) {}

                override fun onResponse(call: Call<CategorySummaryModel>, response: Response<CategorySummaryModel>) {
                    val body = response.body()?.takeIf { response.isSuccessful } ?: return
                    val summaries = body.summaries.orEmpty()
                    val next = if (body.has_next_page == true) summaries.lastOrNull()?.id else null
                    done(summaries, next)
                }
            })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SummaryModelInCategorySummaryModel>) {
        load(0) { list, next -> callback.onResult(list, null, next) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SummaryModelInCategorySummaryModel>) {
        load(params.key) { list, next -> callback.onResult(list, next) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SummaryModelInCategorySummaryModel>) {}
}
