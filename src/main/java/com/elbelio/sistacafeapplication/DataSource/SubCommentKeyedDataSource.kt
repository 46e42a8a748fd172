/*
 * Loads the replies under one parent comment page by page for Android Paging, fetching each page
 * from ReportCommentApi in an IO coroutine and reporting progress through networkState.
 * loadInitial requests FIRST_PAGE and hands the next key to the pager, which then calls loadAfter
 * with increasing keys; loadBefore does nothing, so earlier pages are never loaded. Each load
 * posts a loading state first, then LOADED or FAILED. Failures also show a dialog through
 * handleError, and exceptions that escape runCatching end up in SubCommentExceptionHandler.
 */
package com.elbelio.sistacafeapplication.DataSource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo.ApolloClient
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ReportCommentApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.Utilities.GraphQlRubyServerUtil
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SubCommentKeyedDataSource(val context: Context, val parentCommentId:Int) : PageKeyedDataSource<Int, CommentModel>(), CoroutineScope {

    /**
     * A supervisor job keeps one failed load from cancelling the scope or other loads. Both scope
     * and coroutineContext are built on this job.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * This is passed to every launch, so exceptions thrown outside runCatching, such as inside the
     * onSuccess or onFailure blocks, still end up as a FAILED state.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = SubCommentExceptionHandler(CoroutineExceptionHandler.Key, this)
    val apolloClient : ApolloClient? = GraphQlRubyServerUtil.getApolloClient(context)
    /**
     * Page number sent by the first request; each later key is one higher.
     */
    var FIRST_PAGE = 1

    /**
     * Written with postValue because loads run off the main thread.
     */
    internal val networkStateData = MutableLiveData<NetworkState>()


    val networkState: LiveData<NetworkState> get() = networkStateData

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CommentModel>
    ) {
        scope.launch(coroutineExceptionHandler) {
            networkStateData.postValue(NetworkState.loadingInstance)
            runCatching {
                withContext(Dispatchers.IO)
                {
                    ReportCommentApi.reportCommentApi.getSubComment(parentCommentId, FIRST_PAGE)
                }
            }.onSuccess {
                networkStateData.postValue(NetworkState.LOADED)
                if(it.comments != null) {
                    // The previous key is null, so paging never asks for earlier pages. With
                    // FIRST_PAGE at 1, the next loadAfter call gets key 2.
                    callback.onResult(it.comments?.toMutableList()!!, null, FIRST_PAGE+1)
                }
                else
                {
                    // A response without comments leaves the callback uncalled, so only this
                    // FAILED state reports the problem.
                    networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, "มีปัญหาในการติดต่อกับ Server"))
                }
            }.onFailure { throwable ->
                handleError(throwable)
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, throwable.message!!))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CommentModel>) {
        scope.launch(coroutineExceptionHandler) {
            networkStateData.postValue(NetworkState.loadingInstance)
            runCatching {
                withContext(Dispatchers.IO)
                {
                    ReportCommentApi.reportCommentApi.getSubComment(parentCommentId, params.key)
                }
            }.onSuccess {
                networkStateData.postValue(NetworkState.LOADED)
                if(it.comments != null) {
                    // For example, key 2 fetches page 2 and passes 3 as the next key.
                    callback.onResult(it.comments?.toMutableList()!!, params.key + 1)
                }
                else
                {
                    networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, "มีปัญหาในการติดต่อกับ Server"))
                }
            }.onFailure { throwable ->
                handleError(throwable)
                networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, throwable.message!!))
            }
        }
    }

    private fun handleError(throwable: Throwable)
    {
        // The dialog is built and shown on Dispatchers.Main, so context must be one that can host
        // a dialog.
        scope.launch(Dispatchers.Main) {
            val pDialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
            pDialog.setTitleText("Error")
            pDialog.setContentText("มีปัญหาในการติดต่อกับ Server")
            pDialog.show()
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CommentModel>) {

    }
}
