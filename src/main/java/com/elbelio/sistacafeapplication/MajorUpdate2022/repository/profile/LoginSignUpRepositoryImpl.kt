/*
 * Implements the sign-in contract by passing the Facebook request straight to the 2022 profile API
 * service, with no mapping, caching or error handling in between.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.profile

import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Models.RetrofitModel.LoginByFB_Request_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2

class LoginSignUpRepositoryImpl: LoginSignUpRepository
{
    override suspend fun loginWithFacebook(fbRequestModel: LoginByFB_Request_Model): Register_And_Login_Result_Model2
    {
        return SistaApiServices.SistaApi2022_2.getProfileApi.loginWithFacebook( fbRequestModel)
    }
}
