/*
 * Pages through summaries for one curator id for the androidx paging library, fetching each page
 * with ProfileApi.profileApi.getLikeSummary and the page number. Each load method posts a loading
 * state and enqueues an asynchronous Retrofit call. On a successful response with a body, it posts
 * a loaded state and gives the list and the next key to the paging callback. On a failure, only
 * networkState changes to FAILED and the callback is never called, so that page is not delivered.
 */
package com.elbelio.sistacafeapplication.DataSource

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummariesModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyLikeSummariesKeyedDataSource(val curatorId : Int) : PageKeyedDataSource<Int, SummariesModel>(){
    /**
     * Each load method reassigns this, so it holds only the most recently started call; it is
     * lateinit, so reading it before the first load throws.
     */
    lateinit var  callMyLikeSummariesApi: Call<List<SummariesModel>>

    /**
     * loadInitial requests this page and hands out FIRST_PAGE + 1 as the next key, so with 1 the
     * following request asks for page 2.
     */
    var FIRST_PAGE = 1
    private val networkStateData = MutableLiveData<NetworkState>()

    /**
     * This is a read-only view for observers; the value is set with postValue, which can be called
     * from any thread and delivers on the main thread.
     */
    val networkState: LiveData<NetworkState>
        get() = networkStateData

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SummariesModel>
    ) {
        networkStateData.postValue(NetworkState.loadingInstance)
        callMyLikeSummariesApi = ProfileApi.profileApi.getLikeSummary(FIRST_PAGE, curatorId)
        callMyLikeSummariesApi!!.enqueue(object : Callback<List<SummariesModel>> {
            override fun onFailure(call: Call<List<SummariesModel>>, t: Throwable) {
                Log.d("test", "fail")
                // Falls back to fixed text when the throwable has no message, so the non-null
                // assertion below holds.
                val error = if (t.message != null) t.message else "unknown error"
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error!!))
            }

            override fun onResponse(call: Call<List<SummariesModel>>, response: Response<List<SummariesModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    networkStateData.postValue(NetworkState.loadedInstance);
                    // A null previous key tells the paging library there is no page before the
                    // first one; the next key here is 2.
                    callback.onResult(response.body()!!, null, FIRST_PAGE + 1)
                }else{
                    // Covers both a non-success HTTP status and a success with a null body; the
                    // paging callback is skipped and the response's status message becomes the
                    // error.
                    val error = response.message()
                    networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error))
                }
            }
        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SummariesModel>
    ) {
        networkStateData.postValue(NetworkState.loadingInstance)
        callMyLikeSummariesApi = ProfileApi.profileApi.getLikeSummary(params.key, curatorId)
        callMyLikeSummariesApi.enqueue(object : Callback<List<SummariesModel>> {
            override fun onFailure(call: Call<List<SummariesModel>>, t: Throwable) {
                val error = if (t.message != null) t.message else "unknown error"
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error!!))
            }

            override fun onResponse(call: Call<List<SummariesModel>>, response: Response<List<SummariesModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    networkStateData.postValue(NetworkState.loadedInstance)
                    // Advances the key by one, so a load with key 2 requests page 2 and hands out
                    // 3.
                    val after = params.key + 1
                    callback.onResult(response.body()!!, after)
                }else{
                    val error = response.message()
                    networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error))
                }
            }
        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SummariesModel>
    ) {
        networkStateData.postValue(NetworkState.loadingInstance);
        // Requests the page named by params.key with the same endpoint and error handling as
        // loadAfter.
        callMyLikeSummariesApi= ProfileApi!!.profileApi.getLikeSummary(params.key, curatorId)

        callMyLikeSummariesApi.enqueue(object :Callback<List<SummariesModel>>{
            override fun onFailure(call: Call<List<SummariesModel>>, t: Throwable) {
                val error = if (t.message != null) t.message else "unknown error"
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error!!))
            }

            override fun onResponse(
                call: Call<List<SummariesModel>>,
                response: Response<List<SummariesModel>>
            ) {
                if(response.isSuccessful && response.body()!=null){
                    val data =  response.body()!!
                    networkStateData.postValue(NetworkState.loadedInstance)
                    val after = params.key + 1
                    callback.onResult(data,after)
                }else{
                    val error = response.message()
                    networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error))
                }
            }

        })
    }

}
