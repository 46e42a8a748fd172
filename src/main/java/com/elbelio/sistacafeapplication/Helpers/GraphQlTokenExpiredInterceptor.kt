package com.elbelio.sistacafeapplication.Helpers

import androidx.lifecycle.MutableLiveData
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.RefreshTokenRequestModel
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For a logged-in user whose refresh token is unexpired, every response is discarded whatever its
 * status code, and the request is retried with a freshly refreshed access token. If the refresh
 * fails, the first response is returned as it came.
 */
class GraphQlTokenExpiredInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (LoginUtil.isLogin()){
            val refreshTokenExpired = LoginUtil.checkIsRefreshTokenExpired()
            if (!refreshTokenExpired) {
                val refreshTokenResponse =
                    ProfileApi.getAuthApi().refreshToken(RefreshTokenRequestModel(LoginUtil.getRefreshToken()))
                         .execute()
                LoginUtil.getAccessToken("GraphQlTokenExpiredInterceptor val a")
                if(refreshTokenResponse.isSuccessful){
                    // The first response is closed before the retry so its connection is released;
                    // OkHttp requires an unused response to be closed.
                    response.close()
                    val response1RT = refreshTokenResponse.body()!!
                    LoginUtil.storeDataAfterCallRefreshToken(response1RT)
                    val newToken = response1RT.access_token
                    return chain.proceed(chain.request().newBuilder().
                    header("Authorization", "Bearer $newToken").build())
                }
            } else{
                // postValue is used because interceptors run off the main thread.
                isExpired.postValue(true)
            }

        }
        return response
    }
    companion object {
        var isExpired = MutableLiveData(false)

    }
}
