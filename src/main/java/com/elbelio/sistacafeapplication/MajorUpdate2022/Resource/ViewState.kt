/*
 * Holds one screen state: Success carries data, Error carries a message and optional data, and
 * Loading carries neither.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.Resource

sealed class ViewState<T : Any>(val value: T? = null, val message: String? = null){
    class Success<T: Any>(data : T) : ViewState<T>(data)
    class Error<T: Any>(message: String?, data: T? = null) : ViewState<T>(data, message)
    class Loading<T: Any> : ViewState<T>()
}
