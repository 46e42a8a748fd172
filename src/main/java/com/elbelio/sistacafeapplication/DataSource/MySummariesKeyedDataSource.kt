/*
 * Pages through summaries for one curator id for the androidx paging library, fetching each page
 * with ProfileApi.profileApi.getCuratorSummary and the page number. Every load posts loading to
 * networkState before its asynchronous Retrofit call. A successful response with a body sets the
 * state to loaded and passes the list and the next page key to the paging callback. A failed call
 * or an empty or unsuccessful response sets only a FAILED state with a message and leaves the
 * paging callback uncalled.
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

class MySummariesKeyedDataSource(val curatorId : Int) : PageKeyedDataSource<Int, SummariesModel>(){
    /**
     * Overwritten by each load, so it refers only to the latest call; it is lateinit, so reading
     * it before any load has started throws.
     */
    lateinit var  callMySummariesApi: Call<List<SummariesModel>>

    /**
     * This is the page number for the initial request; the initial result names FIRST_PAGE + 1,
     * which is 2, as the key for loadAfter.
     */
    var FIRST_PAGE = 1
    private val networkStateData = MutableLiveData<NetworkState>()

    /**
     * Exposes networkStateData without write access; the values are posted with postValue, so
     * callbacks on any thread can update it.
     */
    val networkState: LiveData<NetworkState>
        get() = networkStateData

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SummariesModel>
    ) {
        networkStateData.postValue(NetworkState.loadingInstance)
        callMySummariesApi = ProfileApi.profileApi.getCuratorSummary(FIRST_PAGE, curatorId)
        callMySummariesApi!!.enqueue(object : Callback<List<SummariesModel>> {
            override fun onFailure(call: Call<List<SummariesModel>>, t: Throwable) {
                Log.d("test", "fail")
                // Uses "unknown error" when the throwable's message is null, which keeps the
                // following non-null assertion from failing.
                val error = if (t.message != null) t.message else "unknown error"
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error!!))
            }

            override fun onResponse(call: Call<List<SummariesModel>>, response: Response<List<SummariesModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    networkStateData.postValue(NetworkState.loadedInstance);
                    // Passing null as the previous key means the paging library has no earlier
                    // page to ask for; the next key is 2.
                    callback.onResult(response.body()!!, null, FIRST_PAGE + 1)
                }else{
                    // Reached for a non-success status or a null body; the error text is the
                    // response's status message, and no data is handed to the callback.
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
        callMySummariesApi = ProfileApi.profileApi.getCuratorSummary(params.key, curatorId)
        callMySummariesApi.enqueue(object : Callback<List<SummariesModel>> {
            override fun onFailure(call: Call<List<SummariesModel>>, t: Throwable) {
                val error = if (t.message != null) t.message else "unknown error"
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, error!!))
            }

            override fun onResponse(call: Call<List<SummariesModel>>, response: Response<List<SummariesModel>>) {
                if (response.isSuccessful && response.body() != null) {
                    networkStateData.postValue(NetworkState.loadedInstance)
                    // The next key is the current key plus one; for example, key 3 fetches page 3
                    // and hands out 4.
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
        // Fetches the page named by params.key, handling results and errors the same way loadAfter
        // does.
        callMySummariesApi= ProfileApi!!.profileApi.getCuratorSummary(params.key, curatorId)

        callMySummariesApi.enqueue(object :Callback<List<SummariesModel>>{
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
