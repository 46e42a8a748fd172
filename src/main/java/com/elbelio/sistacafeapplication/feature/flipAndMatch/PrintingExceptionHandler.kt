/*
 * Coroutine exception handler that prints the stack trace of any uncaught exception and does
 * nothing else.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Passing CoroutineExceptionHandler.Key as the element key is what lets the coroutine machinery
 * find this handler in a context.
 */
class PrintingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.printStackTrace()
    }
}
