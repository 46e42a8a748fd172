/*
 * Sends an authenticated POST to a fixed login-log endpoint with Fuel and exposes the response
 * body or the error as LiveData.
 */
package com.elbelio.sistacafeapplication.DataSource

import androidx.lifecycle.LiveData

import com.elbelio.sistacafeapplication.BaseApplication
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.livedata.liveDataString
import com.github.kittinunf.result.Result

class LoginLogDataSource {
    private val url = "https://v1.appbackend.example/api/v3/log/login/"
    /**
     * The token is read once, at construction, so a token stored later is not seen. If the key is
     * missing, the default string is sent. A null sharedPreferences makes the !! below throw.
     */
    private val loginToken = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")

    fun callLoginLogApi() : LiveData<Result<String, FuelError>> {
        return url
            .httpPost()
            .header("Authorization" to "Bearer ${loginToken!!}")
            .liveDataString()
    }
}
