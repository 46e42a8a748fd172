/*
 * Declares the contract for signing in with a Facebook request model and getting back the shared
 * register-and-login result.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile

import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2

interface LoginSignUpRepository
{
    suspend fun loginWithFacebook(fbRequestModel: LoginByFB_Request_Model): Register_And_Login_Result_Model2

}
