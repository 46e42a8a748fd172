/*
 * Runs a Facebook login through the repository on the view model's coroutine scope and publishes
 * its progress as LiveData view states. Observers of fbLogin see Loading first, then either
 * Success with the repository's response or Error.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile.LoginSignUpRepository
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginSignUpViewModel (
    private val repository: LoginSignUpRepository
) : ViewModel() {

    private val _fbLogin : MutableLiveData<ViewState<Register_And_Login_Result_Model2>> =  MutableLiveData()
    val fbLogin : LiveData<ViewState<Register_And_Login_Result_Model2>>
        get() = _fbLogin

    /**
     * The returned Job lets the caller cancel or await this login, and it is cancelled when the
     * view model is cleared.
     */
    fun loginWithFacebook(fbRequestModel: LoginByFB_Request_Model): Job = viewModelScope.launch {
        _fbLogin.postValue(ViewState.Loading())
        try {
            val response = repository.loginWithFacebook(fbRequestModel)
            _fbLogin.postValue(ViewState.Success(response))
        }catch (e:Exception) {
            // The exception message can be null, so an Error state may carry no text.
            _fbLogin.postValue(ViewState.Error(e.message))

        }
    }


}
