/*
 * Pages the sub-comments of one parent comment for Android Paging by running one GraphQL query per
 * page number on an IO coroutine. loadInitial asks for page FIRST_PAGE and passes FIRST_PAGE + 1
 * as the next key. loadAfter asks for params.key and passes params.key + 1, so keys rise by one
 * per page. Both methods post LOADING, then LOADED or FAILED, to networkState. A failed request
 * also shows an error dialog on the main thread.
 */
package com.elbelio.sistacafeapplication.DataSource

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Utilities.GraphQlRubyServerUtil
import com.elbelio.sistacafeapplication.feature_shop.SubCommentQuery
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keys are page numbers passed straight into SubCommentQuery together with parentCommentId.
 */
class SubCommentKeyedDataSourceOld(
    val context: Context,
    val parentCommentId: Int
) : PageKeyedDataSource<Int, SubCommentQuery.SubComment>() ,CoroutineScope {
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubCommentQuery.SubComment>
    ) {

    }
    /**
     * Each load is launched through scope, whose IO context includes this job, so the job is the
     * parent of every request coroutine.
     */
    private val job: CompletableJob = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    /**
     * Catches exceptions that escape runCatching, such as one thrown inside onSuccess or
     * onFailure, and reports them as FAILED using the message or, if the message is null,
     * toString.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            _networkState.postValue(NetworkState(NetworkState.Status.FAILED, exception.message ?: exception.toString()))
        }
    }
    /**
     * If this is null, the query chain evaluates to null. runCatching then succeeds with null, and
     * the else branch posts FAILED.
     */
    val apolloClient: ApolloClient? = GraphQlRubyServerUtil.getApolloClient(context)
    var FIRST_PAGE = 1

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SubCommentQuery.SubComment>
    ) {
        scope.launch(coroutineExceptionHandler) {
            val result = runCatching {
                // postValue is used because this runs on an IO thread. LiveData delivers the value
                // to observers later on the main thread.
                _networkState.postValue(NetworkState.loadingInstance)
                apolloClient?.query(SubCommentQuery(parentCommentId, FIRST_PAGE))?.toDeferred()?.await()
            }
            result.onSuccess {
                if (it?.data != null && it?.data?.subComment != null) {
                    // A null previous key means no page comes before the first. With FIRST_PAGE at
                    // 1, the next key is 2.
                    callback.onResult(it?.data?.subComment?.toMutableList()!!, null, FIRST_PAGE + 1)
                    _networkState.postValue(NetworkState.LOADED)
                } else _networkState.postValue(NetworkState(NetworkState.Status.FAILED, "$result"))
            }.onFailure {
                handleError(it)
                _networkState.postValue(NetworkState(NetworkState.Status.FAILED, it.message!!))
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubCommentQuery.SubComment>
    ) {
        scope.launch(coroutineExceptionHandler) {
            val result = runCatching {
                _networkState.postValue(NetworkState.loadingInstance)
                apolloClient?.query(SubCommentQuery(parentCommentId, params.key))?.toDeferred()?.await()
            }
            result.onSuccess {
                if (it?.data != null && it?.data?.subComment != null) {
                    // For example, key 3 loads page 3, and the following loadAfter receives key 4.
                    callback.onResult(it?.data?.subComment?.toMutableList()!!, params.key + 1)
                    _networkState.postValue(NetworkState.LOADED)
                } else _networkState.postValue(NetworkState(NetworkState.Status.FAILED, "$result"))
            }.onFailure {
                handleError(it)
                _networkState.postValue(NetworkState(NetworkState.Status.FAILED, it.message!!))
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // The loads run on Dispatchers.IO, so the dialog is posted to the main looper before it is
        // built and shown.
        Handler(Looper.getMainLooper()).post {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
            dialog.titleText = "Error"
            dialog.contentText = "มีปัญหาในการติดต่อกับ Server"
            dialog.show()
        }
    }
}
