/*
 * Pages through the followers of one curator for the androidx Paging library, fetching each page
 * from the follow API with a Bearer token. Each load method builds a Retrofit call, stores it in
 * the shared callGetFollowingOther field, and enqueues it. The result reaches the library through
 * the paging callback, and a LOADING, LOADED or FAILED state goes into one LiveData that observers
 * read through getNetworkState. Keys are page numbers: loadInitial starts the chain, and every
 * page passes on its own number plus one.
 */
package com.elbelio.sistacafeapplication.DataSource

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingOtherAndFollowerOtherResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * curatorId is sent unchanged with every page request, so one instance only ever pages a single
 * curator's followers; showing a different curator needs a new data source.
 */
class FollowerOtherKeyedDataSource(val curatorId : Int) : PageKeyedDataSource<Int, FollowingOtherAndFollowerOtherResultModel>() {
    /**
     * Pages are numbered from 1: the first request asks for page 1 and gives the library 2 as the
     * next key. It is a var, so changing it before loadInitial runs shifts every key that follows.
     */
    var FIRST_PAGE = 1;
    /**
     * Every state change goes through postValue, which may be called from any thread. If LOADING
     * and LOADED are both posted before the main thread runs, observers may see only the last one.
     */
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    /**
     * Each load method reassigns this field, so it holds only the most recent request. Reading it
     * before the first load throws, because it is lateinit.
     */
    lateinit var callGetFollowingOther : Call<List<FollowingOtherAndFollowerOtherResultModel>>

    /**
     * Hands out the mutable holder typed as LiveData, so callers can observe it but cannot post to
     * it.
     */
    fun getNetworkState() : LiveData<NetworkState> {
        return mutableNetworkState
    }

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, FollowingOtherAndFollowerOtherResultModel>
    ) {

        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        // The token is fetched at call time, so each page uses whatever LoginUtil returns at that
        // moment rather than a value cached when the data source was built.
        callGetFollowingOther = FollowApi.getFollowApi().getFollowerOther("Bearer "+LoginUtil.getAccessToken("FollowerOtherKeyedDataSource loadInitial"),
            curatorId, FIRST_PAGE
        )

        // enqueue runs the request asynchronously: loadInitial returns at once, and the first page
        // reaches the library only through this callback.
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>> {
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable
            ) {
                Log.d("test", "fail" )
                // Throwable.message can be null. The fallback makes errorMessage non-null in both
                // branches, so the !! below cannot throw.
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowingOtherAndFollowerOtherResultModel>>, response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {

                // Data is delivered only for a 2xx response with a parsed body. An empty list is
                // still non-null, so it is posted as LOADED and still reports a next key.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())
                        // A null previous key tells the library there is nothing before page 1.
                        // The next key is FIRST_PAGE + 1, which is 2 by default.
                        callback.onResult(response.body()!!, null,
                            FIRST_PAGE + 1)
                    } else {
                        // With a null body the callback is never called, so the library gets no
                        // items for this load; only the FAILED state reports it.
                        mutableNetworkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                response.message()
                            )
                        )
                    }
                } else {
                    // For a non-2xx status, the message comes from the HTTP response's status
                    // text.
                    mutableNetworkState.postValue(
                        NetworkState(
                            NetworkState.Status.FAILED,
                            response.message()
                        )
                    )
                }
            }
        })
    }

    /**
     * The library calls this with the next key from the page before it. For example, key 2 fetches
     * page 2 and passes 3 on for the following call.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowingOtherAndFollowerOtherResultModel>
    ) {
        callGetFollowingOther = FollowApi.getFollowApi().getFollowerOther("Bearer "+LoginUtil.getAccessToken("FollowerOtherKeyedDataSource loadAfter"),
            curatorId, params.key
        )

        // Here the call is built before LOADING is posted. Nothing is sent until enqueue, so this
        // order makes no difference to the request.
        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>> {
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable
            ) {
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowingOtherAndFollowerOtherResultModel>>, response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {

                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())
                        callback.onResult(response.body()!!,
                            (params.key + 1));
                    } else {
                        mutableNetworkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                response.message()
                            )
                        )
                    }
                } else {
                    mutableNetworkState.postValue(
                        NetworkState(
                            NetworkState.Status.FAILED,
                            response.message()
                        )
                    )
                }
            }
        })
    }

    /**
     * Requests page params.key and passes params.key + 1 as the adjacent key, the same as
     * loadAfter. Because loadInitial gives a null previous key, the library has no key with which
     * to call this for lists started here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowingOtherAndFollowerOtherResultModel>
    ) {
        callGetFollowingOther = FollowApi.getFollowApi().getFollowerOther("Bearer "+LoginUtil.getAccessToken("FollowerOtherKeyedDataSource loadBefore"),
            curatorId, params.key
        )

        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>> {
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable
            ) {
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowingOtherAndFollowerOtherResultModel>>, response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {

                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())
                        callback.onResult(response.body()!!,
                            (params.key + 1));
                    } else {
                        mutableNetworkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                response.message()
                            )
                        )
                    }
                } else {
                    mutableNetworkState.postValue(
                        NetworkState(
                            NetworkState.Status.FAILED,
                            response.message()
                        )
                    )
                }
            }
        })
    }
}
