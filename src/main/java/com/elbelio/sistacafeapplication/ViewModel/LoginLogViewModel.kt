/*
 * Forwards each emission from the login-log data source to one MediatorLiveData, which the UI
 * reads through getLiveData(). The source is attached once, from init, so the request starts when
 * the ViewModel is created.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.elbelio.sistacafeapplication.DataSource.LoginLogDataSource
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result

class LoginLogViewModel(private val loginLogDataSource:LoginLogDataSource = LoginLogDataSource()): ViewModel() {
    private val data = MediatorLiveData<Result<String, FuelError>>()


    init {
        callApi()
    }

    private fun callApi(){



            // Each value from the source's LiveData is reposted as it arrives; the mediator only
            // forwards while it has an active observer.
            data.addSource(loginLogDataSource.callLoginLogApi()) {
                // Observing the data/ refresh data with data Source
                data.postValue(it)
            }

    }

    fun getLiveData(): MediatorLiveData<Result<String, FuelError>> {
        return data
    }
}
