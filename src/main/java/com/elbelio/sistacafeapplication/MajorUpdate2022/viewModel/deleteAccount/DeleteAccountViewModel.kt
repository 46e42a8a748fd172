/*
 * Runs three account network calls (forced logout, account deletion and account restoration)
 * through the repository on viewModelScope, and publishes each call's progress as its own LiveData
 * of ViewState wrapping the Retrofit Response. Each method posts Loading, then posts Success with
 * the response or Error with the exception message. The three streams are independent, and the
 * code imposes no order on the calls.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.deleteAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.DeleteAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.deleteAndRestoreAccount.RestoreAccountModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.deleteAccount.DeleteAccountRepository
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LogoutResultModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class DeleteAccountViewModel(
    val repository: DeleteAccountRepository
): ViewModel() {
    // state of the forced logout request
    private val _logoutStatus: MutableLiveData<ViewState<Response<LogoutResultModel>>> by lazy {
        MutableLiveData<ViewState<Response<LogoutResultModel>>>()
    }

    // state of the account deletion request
    private val _accountDeletion: MutableLiveData<ViewState<Response<DeleteAccountModel>>> by lazy {
        MutableLiveData<ViewState<Response<DeleteAccountModel>>>()
    }

    // state of the account recovery request
    private val _accountRecovery: MutableLiveData<ViewState<Response<RestoreAccountModel>>> by lazy {
        MutableLiveData<ViewState<Response<RestoreAccountModel>>>()
    }

    /**
     * Read-only views of the backing MutableLiveData, so observers can watch the state but cannot
     * post to it; the same holds for accountDeletion and accountRecovery.
     */
    val logoutStatus : LiveData<ViewState<Response<LogoutResultModel>>>
        get() = _logoutStatus

    val accountDeletion: LiveData<ViewState<Response<DeleteAccountModel>>>
        get() = _accountDeletion

    val accountRecovery: LiveData<ViewState<Response<RestoreAccountModel>>>
        get() = _accountRecovery


    /**
     * The returned Job lets the caller cancel or join the request. viewModelScope cancels the
     * request when the ViewModel is cleared.
     */
    fun forceLogout(token: String): Job = viewModelScope.launch {
        // postValue works from any thread, but several quick posts may deliver only the last one,
        // so observers can miss Loading.
        _logoutStatus.postValue(ViewState.Loading())
        try {
            val response = repository.forceLogout(token)
            // Any returned Response becomes Success, whatever its HTTP status, so observers must
            // inspect it.
            _logoutStatus.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            // e.message may be null, so Error can carry null.
            _logoutStatus.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Same flow as forceLogout, feeding accountDeletion.
     */
    fun deleteAccount(token: String): Job = viewModelScope.launch {
        _accountDeletion.postValue(ViewState.Loading())
        try {
            val response = repository.deleteAccount(token)
            _accountDeletion.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _accountDeletion.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Same flow, calling restoreAccount and feeding accountRecovery.
     */
    fun recoveryAccount(token: String): Job = viewModelScope.launch {
        _accountRecovery.postValue(ViewState.Loading())
        try {
            val response = repository.restoreAccount(token)
            _accountRecovery.postValue(ViewState.Success(response))
        } catch (e: Exception) {
            _accountRecovery.postValue(ViewState.Error(e.message))
        }
    }
}
