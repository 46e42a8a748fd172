/*
 * Pages through the list of accounts that one curator follows by fetching numbered pages from the
 * follow API with Retrofit and passing them to the Paging library. Each load method posts a
 * loading state, enqueues one asynchronous request and waits for its callback. A successful
 * response with a non-null body posts a loaded state and hands Paging the list together with the
 * next page number. Any other outcome posts a failed state with a message. The class has two
 * outputs that observers use: the Paging callbacks and networkState.
 */
package com.elbelio.sistacafeapplication.DataSource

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
 * curatorId is sent with every request, so one instance serves one curator only; listing another
 * curator needs a new data source.
 */
class FollowingOtherKeyedDataSource(val curatorId: Int) : PageKeyedDataSource<Int, FollowingOtherAndFollowerOtherResultModel>() {
    /**
     * This is the page number loadInitial requests, and the first next key is derived from it.
     * Because it is a public var, changing it before the first load moves where paging starts.
     */
    var FIRST_PAGE = 1
    /**
     * Every load reassigns this, so it refers only to the most recent request; reading it before
     * any load throws UninitializedPropertyAccessException.
     */
    lateinit var callGetFollowingOther: Call<List<FollowingOtherAndFollowerOtherResultModel>>
    /**
     * It stays private so that only this class writes states, and observers get the read-only view
     * below. postValue may be called from any thread, but several posts made before the main
     * thread runs can collapse so that only the last one is delivered.
     */
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FollowingOtherAndFollowerOtherResultModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        // The access token is fetched again for each request and sent as a Bearer Authorization
        // value together with the curator id and page number.
        callGetFollowingOther = FollowApi.getFollowApi()
            .getFollowingOther("Bearer ${LoginUtil.getAccessToken("FollowingOtherKeyedDataSource loadInitial")}", curatorId, FIRST_PAGE)
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>>{
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable) {
                // Throwable.message can be null, and the fallback text keeps the failed state's
                // message non-null.
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {
                if (response.isSuccessful){
                    val apiResponse = response.body()
                    // When the status is successful but the body is null, there is no list to give
                    // Paging, so this case is reported as a failure like a non-2xx status.
                    if (apiResponse != null){
                        mutableNetworkState.postValue(NetworkState.loadedInstance)
                        // A null previous key tells Paging that nothing comes before the first
                        // page. With FIRST_PAGE at 1 the next key is 2. An empty list still posts
                        // loaded and passes on that key.
                        callback.onResult(apiResponse, null, FIRST_PAGE +1)
                    }else{
                        mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                    }
                }else{
                    // For a non-2xx status, the HTTP reason phrase from the response becomes the
                    // failure message.
                    mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }
            }
        }
        )
    }

    /**
     * params.key is the next key handed out by the previous load. For key 2 this requests page 2
     * and passes 3 on, so each load advances by one page.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowingOtherAndFollowerOtherResultModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        callGetFollowingOther = FollowApi.getFollowApi()
            .getFollowingOther("Bearer ${LoginUtil.getAccessToken("FollowingOtherKeyedDataSource loadAfter")}", curatorId, params.key)
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>>{
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable) {
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {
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
     * This follows the same request and state flow as loadAfter and is keyed by params.key. Paging
     * does not call it from the initial page, because loadInitial passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowingOtherAndFollowerOtherResultModel>) {
        mutableNetworkState.postValue(NetworkState.loadingInstance)
        callGetFollowingOther = FollowApi.getFollowApi()
            .getFollowingOther("Bearer ${LoginUtil.getAccessToken("FollowingOtherKeyedDataSource loadBefore")}", curatorId, params.key)
        callGetFollowingOther.enqueue(object : Callback<List<FollowingOtherAndFollowerOtherResultModel>>{
            override fun onFailure(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                t: Throwable) {
                val errorMessage = t.message ?: "unknown error"
                mutableNetworkState.postValue(NetworkState(NetworkState.Status.FAILED, errorMessage))
            }

            override fun onResponse(
                call: Call<List<FollowingOtherAndFollowerOtherResultModel>>,
                response: Response<List<FollowingOtherAndFollowerOtherResultModel>>) {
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
