/*
 * Pages through the followers of the signed-in account for the androidx Paging library. Requests
 * carry only the Bearer token and a page number, so whose followers come back depends on the
 * token. The three load methods share one pattern. Each posts LOADING, replaces the stored call,
 * enqueues it, and on the callback either hands the list to the paging callback with a
 * page-plus-one key and posts LOADED, or posts FAILED without delivering items.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowerSelfModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no constructor arguments: every instance requests the same list, and it differs only by the
 * token in use when each page is fetched.
 */
class FollowerSelfKeyedDataSource : PageKeyedDataSource<Int, FollowerSelfModel>() {

    /**
     * loadInitial requests this page and gives the library FIRST_PAGE + 1 as its next key, so with
     * the default of 1 the keys run 1, 2, 3 and so on.
     */
    var FIRST_PAGE = 1;
    /**
     * Observers get this through getNetworkState. postValue means an update posted from any thread
     * is applied later on the main thread, and only the latest value is kept.
     */
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    /**
     * Overwritten by every load, so it refers only to the most recent request. It is lateinit, so
     * reading it before loadInitial throws.
     */
    lateinit var callGetFolloweSelfApi : Call<List<FollowerSelfModel>>

    fun getNetworkState() : LiveData<NetworkState> {
        return mutableNetworkState
    }

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, FollowerSelfModel>
    ) {
        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        // The Authorization header is rebuilt for every page from the token returned at that
        // moment.
        callGetFolloweSelfApi = FollowApi.getFollowApi().getFollowerSelf("Bearer "+LoginUtil.getAccessToken("FollowerSelfKeyedDataSource loadInitial"),
            FIRST_PAGE)
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowerSelfModel>> {
            override fun onFailure(
                call: Call<List<FollowerSelfModel>>,
                t: Throwable
            ) {
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                // The null check above ensures errorMessage is never null here, so the !! cannot
                // throw. No items are delivered for a failed request.
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowerSelfModel>>, response: Response<List<FollowerSelfModel>>) {

                // Both a non-2xx status and a null body end in FAILED with response.message().
                // Only a non-null body, even an empty list, counts as success.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())

                        // A null previous key marks page 1 as the start of the list, so the
                        // library does not ask for anything before it from this starting point.
                        callback.onResult(response.body()!!, null,
                            FIRST_PAGE + 1)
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
     * The key comes from the previous result. For example, after loadInitial it is 2: page 2 is
     * fetched and 3 becomes the next key.
     */
    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, FollowerSelfModel>
    ) {

        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        callGetFolloweSelfApi = FollowApi.getFollowApi().getFollowerSelf("Bearer "+LoginUtil.getAccessToken("FollowerSelfKeyedDataSource loadAfter"),
            (params.key))
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowerSelfModel>> {
            override fun onFailure(
                call: Call<List<FollowerSelfModel>>,
                t: Throwable
            ) {
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowerSelfModel>>, response: Response<List<FollowerSelfModel>>) {

                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())
                        // LOADED is posted before the items are handed over, so an observer may
                        // react just before the list updates.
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
     * Fetches page params.key and reports params.key + 1, the same as loadAfter. With the null
     * previous key from loadInitial, the library has no key with which to call this for a list
     * started there.
     */
    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, FollowerSelfModel>
    ) {

        mutableNetworkState.postValue(NetworkState.getLoadingInstance())
        callGetFolloweSelfApi = FollowApi.getFollowApi().getFollowerSelf("Bearer "+LoginUtil.getAccessToken("FollowerSelfKeyedDataSource loadBefore"),
            (params.key))
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowerSelfModel>> {
            override fun onFailure(
                call: Call<List<FollowerSelfModel>>,
                t: Throwable
            ) {
                val errorMessage =
                    if (t.message == null) "unknown error"
                    else t.message
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage!!))
            }
            override fun onResponse(call: Call<List<FollowerSelfModel>>, response: Response<List<FollowerSelfModel>>) {

                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        mutableNetworkState.postValue(NetworkState.getLoadedInstance())
                        // As in the other methods, the callback runs only on a 2xx response with a
                        // body. Otherwise only the FAILED state reflects the outcome.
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
