/*
 * Turns a 401 for a logged-in user into one retry, after a synchronous token refresh, with the new
 * access token as a Bearer header. RootActivity.isExpired is posted true when the refresh token
 * has expired, when the refresh call fails, or when the retry also gets 401.
 */
package com.elbelio.sistacafeapplication.Helpers

import com.elbelio.sistacafeapplication.Activities.RootActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.RefreshTokenRequestModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import okhttp3.Interceptor
import okhttp3.Response

class TokenExpiredInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val code = originalResponse.code
        if (code == 401){
            if (LoginUtil.isLogin()){
                val refreshTokenExpired = LoginUtil.checkIsRefreshTokenExpired()
                if (!refreshTokenExpired) {
                    LoginUtil.getAccessToken("TokenExpiredInterceptor val a")
                    val refreshToken = LoginUtil.getRefreshToken()
                    val refreshTokenResponse =
                        ProfileApi.getAuthApi2().refreshToken(RefreshTokenRequestModel(refreshToken))
                            .execute()
                    // On success the new tokens are stored through LoginUtil before the retry, so
                    // later requests can use them.
                    if(refreshTokenResponse.isSuccessful){
                        Utils.logSomething("refreshTokenResponse isSuccessful")
                        val response1RT = refreshTokenResponse.body()!!
                        LoginUtil.storeDataAfterCallRefreshToken(response1RT)
                        val newToken = response1RT.access_token
                        val newRequest = chain.request().newBuilder()
                            .header("Authorization", "Bearer $newToken").build()

                        // The 401 response is closed before the retry so its connection is released
                        // (only here: the other outcomes hand it back to the caller).
                        originalResponse.close()
                        val newResponse = chain.proceed(newRequest)
                        // There is no second refresh: a 401 on the retry flags expiry and is
                        // returned as is.
                        if (newResponse.code == 401){
                            RootActivity.isExpired.postValue(true)
                        }
                        return newResponse
                    }else{
                        RootActivity.isExpired.postValue(true)
                        Utils.logSomething("refreshTokenResponse isNotSuccessful")
                    }
                } else{
                    RootActivity.isExpired.postValue(true)

                }
            }
        }
        // Reached when the code is not 401, the user is not logged in, or the refresh failed or
        // was not attempted. In each case the first response goes back unclosed.
        return originalResponse
    }
}
