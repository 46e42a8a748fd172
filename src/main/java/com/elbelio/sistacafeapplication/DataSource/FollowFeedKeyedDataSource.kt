package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FollowFeedApi

/**
 * Pages the summaries of the curators the user follows (FollowFeedApi.getFollowFeed). Keys are
 * page numbers from 1; an empty page ends the list. A failed page simply ends it too.
 */
class FollowFeedKeyedDataSource : PageKeyedDataSource<Int, FollowFeedModel>() {

    private fun load(page: Int, done: (List<FollowFeedModel>) -> Unit) {
        FollowFeedApi.followFeedApi.getFollowFeed(LoginUtil.getHeaderBearerToken("FollowFeedKeyedDataSource"), page)
            .enqueue(object : Callback<List<FollowFeedModel>> {
                override fun onFailure(call: Call<List<FollowFeedModel>>, t: Throwable) {}

                override fun onResponse(call: Call<List<FollowFeedModel>>, response: Response<List<FollowFeedModel>>) {
                    response.body()?.takeIf { response.isSuccessful }?.let(done)
                }
            })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowFeedModel>) {
        load(1) { callback.onResult(it, null, if (it.isEmpty()) null else 2) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowFeedModel>) {
        load(params.key) { callback.onResult(it, if (it.isEmpty()) null else params.key + 1) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowFeedModel>) {}
}
