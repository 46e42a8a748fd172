/*
 * Wraps three flip-and-match endpoints as suspend calls, each returning the parsed response model
 * directly. The token and multiple-score calls send a bearer header built from LoginUtil. The
 * context is held only for callers, such as the main view model, which builds its error dialog on
 * it.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetMultipleScoreResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetStatusResultModel

class FlipAndMatchMainRepository(val context: Context) {

    // A failed call throws its own error to the caller, and a cancelled one its cancellation
    suspend fun fetchGetTokenApi(): FlipAndMatchGetTokenResultModel {
        // Builds the header inline as "Bearer " plus the access token, while fetchMultipleScoreApi
        // asks LoginUtil for a finished header.
        val result = FlipAndMatchApi.getFlipAndMatchApi().getToken(
            "Bearer ${
                LoginUtil.getAccessToken("FlipAndMatchMainRepository fetchGetTokenApi")
            }"
        )
        return result
    }

    suspend fun fetchMultipleScoreApi(): FlipAndMatchGetMultipleScoreResultModel {
        val result = FlipAndMatchApi.getFlipAndMatchApi().getMultiple(LoginUtil.getHeaderBearerToken("FlipAndMatchMainRepository fetchMultipleScoreApi"))
        return result
    }

    suspend fun fetchCheckStatusApi(): GetStatusResultModel {
        // Sent with no authorization header.
        val result = FlipAndMatchApi.getFlipAndMatchApi().getStatus()
        return result
    }
}
