/*
 * Holds either a typed success value or an error message with an optional exception.
 */
package com.elbelio.sistacafeapplication.Models

sealed class RetrofitResultWrapper<out T>{
    data class Success<out T>(val value: T): RetrofitResultWrapper<T>()
    /**
     * Because T is covariant, this Error is a valid result for any T.
     */
    data class Error(val message: String,val cause: Exception? = null): RetrofitResultWrapper<Nothing>()
}
