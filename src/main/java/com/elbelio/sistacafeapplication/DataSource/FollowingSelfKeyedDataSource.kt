/*
 * Pages through the signed-in user's own following list, fetching numbered pages from the follow
 * API with Retrofit and feeding them to the Paging library. Only the access token identifies whose
 * list is returned. Each load posts loading to networkState and enqueues one asynchronous request.
 * A non-null successful body posts loaded and hands Paging the page plus the next page number. Any
 * other outcome posts a failed state carrying a message.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.FollowingSelfModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowingSelfKeyedDataSource() : PageKeyedDataSource<Int, FollowingSelfModel>() {
    /**
     * This is the starting page used by loadInitial and the base for the first next key. It is a
     * public var, so it must be set before the first load to take effect.
     */
    var FIRST_PAGE = 1
    /**
     * Each load overwrites this field with its own call. It therefore refers only to the latest
     * request, and reading it before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var callGetFolloweSelfApi: Call<List<FollowingSelfModel>>
    /**
     * Writes use postValue, which works from any thread. Consecutive posts that arrive before the
     * main thread dispatches may collapse into the last value.
     */
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FollowingSelfModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        // The request carries only a Bearer token and a page number; the token is looked up anew
        // on every load.
        callGetFolloweSelfApi = FollowApi.getFollowApi()
            .getFollowingSelf("Bearer ${LoginUtil.getAccessToken("FollowingSelfKeyedDataSource loadInitial")}", FIRST_PAGE)
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowingSelfModel>>{
            override fun onFailure(call: Call<List<FollowingSelfModel>>, t: Throwable) {
                // A Throwable may have no message, so a fixed text is posted instead.
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingSelfModel>>,
                response: Response<List<FollowingSelfModel>>) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    // A 2xx response whose body is null has nothing to page, so it is reported as
                    // failed.
                    if (apiResponse != null){
                        mutableNetworkState.postValue(NetworkState.loadedInstance)
                        // The null previous key marks the start of the list, so Paging asks for
                        // nothing before it. With FIRST_PAGE at 1 the next key is 2. An empty list
                        // still counts as loaded.
                        callback.onResult(apiResponse, null, FIRST_PAGE +1)
                    }else{
                        mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                    }
                }else{
                    // Non-2xx responses report the HTTP reason phrase as the failure message.
                    mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }
            }
        }
        )
    }

    /**
     * Paging supplies the key it received from the previous load. For example, key 3 fetches page
     * 3 and hands back 4.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowingSelfModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        callGetFolloweSelfApi = FollowApi.getFollowApi()
            .getFollowingSelf("Bearer ${LoginUtil.getAccessToken("FollowingSelfKeyedDataSource loadAfter")}", params.key)
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowingSelfModel>>{
            override fun onFailure(call: Call<List<FollowingSelfModel>>, t: Throwable) {
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingSelfModel>>,
                response: Response<List<FollowingSelfModel>>) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    if (apiResponse != null){
                        mutableNetworkState.postValue(NetworkState.loadedInstance)
                        callback.onResult(apiResponse, params.key +1)
                    }else{
                        mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                    }
                }else{
                    mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }
            }
        }
        )
    }

    /**
     * This mirrors loadAfter's request and states for params.key. Because loadInitial returns a
     * null previous key, Paging does not call it from the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowingSelfModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        callGetFolloweSelfApi = FollowApi.getFollowApi()
            .getFollowingSelf("Bearer ${LoginUtil.getAccessToken("FollowingSelfKeyedDataSource loadBefore")}", params.key)
        callGetFolloweSelfApi.enqueue(object : Callback<List<FollowingSelfModel>>{
            override fun onFailure(call: Call<List<FollowingSelfModel>>, t: Throwable) {
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingSelfModel>>,
                response: Response<List<FollowingSelfModel>>) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    if (apiResponse != null){
                        mutableNetworkState.postValue(NetworkState.loadedInstance)
                        callback.onResult(apiResponse, params.key +1)
                    }else{
                        mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                    }
                }else{
                    mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }
            }
        }
        )
    }
}
