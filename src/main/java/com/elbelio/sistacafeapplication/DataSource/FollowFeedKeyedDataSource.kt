/*
 * Supplies a Paging library list with follow-feed items. Each load sends one page number and a
 * bearer token from LoginUtil to the follow-feed API through Retrofit. The response arrives later
 * on a callback that forwards the body. Keys only move forward from FIRST_PAGE.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowFeedModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FollowFeedApi

/**
 * Pages the feed of the curators the user follows by page number, from FIRST_PAGE up, with the
 * user's bearer token. A failed or empty answer ends the list.
 */
class FollowFeedKeyedDataSource : PageKeyedDataSource<Int, FollowFeedModel>() {

    /**
     * A var, so it can be changed before loadInitial reads it.
     */
    var FIRST_PAGE = 1

    private fun load(page: Int, onResult: (List<FollowFeedModel>) -> Unit) {
        FollowFeedApi.followFeedApi.getFollowFeed(LoginUtil.getHeaderBearerToken("FollowFeedKeyedDataSource"), page)
            .enqueue(object : Callback<List<FollowFeedModel>> {
                override fun onFailure(call: Call<List<FollowFeedModel>>, t: Throwable) {}

                override fun onResponse(call: Call<List<FollowFeedModel>>, response: Response<List<FollowFeedModel>>) {
                    // onResult runs only for a successful status with a non-null body.
                    if (response.isSuccessful && response.body() != null) onResult(response.body()!!)
                }
            })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowFeedModel>) {
        load(FIRST_PAGE) { callback.onResult(it, null, FIRST_PAGE + 1) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowFeedModel>) {
        // Key 3 with items leads to key 4; an empty page yields a null key, so no further
        // loadAfter follows.
        load(params.key) { callback.onResult(it, if (it.isEmpty()) null else params.key + 1) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowFeedModel>) {}
}
