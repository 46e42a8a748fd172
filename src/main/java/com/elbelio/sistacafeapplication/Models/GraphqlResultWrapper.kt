/*
 * Holds either a typed success value or an error message with an optional exception.
 */
package com.elbelio.sistacafeapplication.Models

sealed class GraphqlResultWrapper<out T>{
    data class Success<out T>(val value: T): GraphqlResultWrapper<T>()
    /**
     * Typed as Nothing, so one Error fits a result of any T.
     */
    data class Error(val message: String,val cause: Exception? = null): GraphqlResultWrapper<Nothing>()
}
