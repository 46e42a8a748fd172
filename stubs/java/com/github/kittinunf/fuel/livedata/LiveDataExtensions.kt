// Stand-in (stubs/): fuel-livedata's liveDataString, which no registry serves, on the served fuel 2.3.1:
// the request is sent at once and its string result is posted to the LiveData when it arrives.
package com.github.kittinunf.fuel.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import java.nio.charset.Charset

fun Request.liveDataString(charset: Charset = Charsets.UTF_8): LiveData<Result<String, FuelError>> {
    val liveData = MutableLiveData<Result<String, FuelError>>()
    responseString(charset) { result: Result<String, FuelError> -> liveData.postValue(result) }
    return liveData
}
