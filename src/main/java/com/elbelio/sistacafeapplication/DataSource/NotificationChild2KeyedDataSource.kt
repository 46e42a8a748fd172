package com.elbelio.sistacafeapplication.DataSource

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.NotificationApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ViewNotificationListResultModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Paging source keyed by page number, starting at 1; each page is the list returned by
 * getNotificationList for that page.
 */
class NotificationChild2KeyedDataSource: PageKeyedDataSource<Int, ViewNotificationListResultModel>() {
    /**
     * Page requested by loadInitial; the next key it hands on is this plus one.
     */
    var FIRST_PAGE = 1 // Page key

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState
    /**
     * Reassigned by every load, so it only ever holds the most recent request.
     */
    lateinit var callGetViewNotification: Call<MutableList<ViewNotificationListResultModel>>

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ViewNotificationListResultModel>) {
        // update network states.
        _networkState.postValue(NetworkState.loadingInstance)

        callGetViewNotification = NotificationApi.notificationApi.getNotificationList(
            "Bearer ${LoginUtil.getAccessToken("NotificationChild2KeyedDataSource loadInitial")}",
            FIRST_PAGE // Page
        )
        callGetViewNotification.enqueue(object : Callback<List<ViewNotificationListResultModel>> {
            override fun onFailure(call: Call<List<ViewNotificationListResultModel>>, t: Throwable) {
                Log.d("test","fail")
                // Throwable.message can be null, so the state always carries some text.
                val error = t.message ?: "unknown error"
                _networkState.postValue(NetworkState(NetworkState.Status.FAILED, error))
            }
            override fun onResponse(call: Call<List<ViewNotificationListResultModel>>, response: Response<List<ViewNotificationListResultModel>>) {
                if (response.isSuccessful) {
                    // A successful response with no body is reported as FAILED, and the callback
                    // is not called.
                    if (response.body() != null) {
                        _networkState.postValue(NetworkState.loadedInstance)
                        // Previous key is null, so Paging never calls loadBefore from this page;
                        // with FIRST_PAGE = 1 the next load asks for page 2.
                        callback.onResult(response.body()!!, null, FIRST_PAGE + 1)
                    } else {
                        _networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                message = response.message()
                            )
                        )
                    }
                }else {
                    // On 401 no state is posted and the callback is never invoked, so networkState
                    // stays at loading and this page never completes.
                    if (response.code() != 401) {
                        _networkState.postValue(NetworkState(NetworkState.Status.FAILED, message = response.message()))
                    }
                }
            }
        })
    }

    /**
     * params.key is the next key from the previous result, so pages are fetched in order, e.g. key
     * 2 loads page 2 and passes on 3.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ViewNotificationListResultModel>) {
        _networkState.postValue(NetworkState.loadingInstance)

        // fetch next set of data from API
        callGetViewNotification = NotificationApi.notificationApi.getNotificationList(
            "Bearer ${LoginUtil.getAccessToken("NotificationChild2KeyedDataSource loadAfter")}",
            params.key // Page
        )

        callGetViewNotification.enqueue(object : Callback<List<ViewNotificationListResultModel>> {
            override fun onFailure(call: Call<List<ViewNotificationListResultModel>>, t: Throwable) {
                Log.d("test","fail")
                val error = t.message ?: "unknown error"
                _networkState.postValue(NetworkState(NetworkState.Status.FAILED, error))
            }
            override fun onResponse(call: Call<List<ViewNotificationListResultModel>>, response: Response<List<ViewNotificationListResultModel>>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        _networkState.postValue(NetworkState.loadedInstance)
                        callback.onResult(response.body()!!, params.key + 1)
                    } else {
                        _networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                message = response.message()
                            )
                        )
                    }
                }else {
                    if (response.code() != 401) {
                        _networkState.postValue(NetworkState(NetworkState.Status.FAILED, message = response.message()))
                    }
                }
            }
        })
    }

    /**
     * Only reached if a page supplied a previous key, which loadInitial never does.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ViewNotificationListResultModel>) {

        _networkState.postValue(NetworkState.loadingInstance)
        // fetch previous set of data from API
        callGetViewNotification = NotificationApi.notificationApi.getNotificationList(
            "Bearer ${LoginUtil.getAccessToken("NotificationChild2KeyedDataSource loadBefore")}",
            params.key // Page
        )

        callGetViewNotification.enqueue(object : Callback<List<ViewNotificationListResultModel>> {
            override fun onFailure(call: Call<List<ViewNotificationListResultModel>>, t: Throwable) {
                Log.d("test","fail")
                val error = t.message ?: "unknown error"
                _networkState.postValue(NetworkState(NetworkState.Status.FAILED, error))
            }
            override fun onResponse(call: Call<List<ViewNotificationListResultModel>>, response: Response<List<ViewNotificationListResultModel>>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        _networkState.postValue(NetworkState.loadedInstance)
                        callback.onResult(response.body()!!, params.key + 1)
                    } else {
                        _networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                message = response.message()
                            )
                        )
                    }
                }else {
                    if (response.code() != 401) {
                        _networkState.postValue(NetworkState(NetworkState.Status.FAILED, message = response.message()))
                    }
                }
            }
        })
    }
}
