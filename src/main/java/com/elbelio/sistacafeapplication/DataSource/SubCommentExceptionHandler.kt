/*
 * Coroutine exception handler bound to one SubCommentKeyedDataSource: any uncaught exception from
 * a coroutine launched with it is printed, then posted to that source's networkStateData as a
 * FAILED NetworkState carrying the exception's message, or its toString when the message is null.
 */
package com.elbelio.sistacafeapplication.DataSource

import com.elbelio.sistacafeapplication.Models.NetworkState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SubCommentExceptionHandler(key: CoroutineExceptionHandler.Key, private val source: SubCommentKeyedDataSource) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        source.networkStateData.postValue(NetworkState(NetworkState.Status.FAILED, exception.message ?: exception.toString()))
    }
}
