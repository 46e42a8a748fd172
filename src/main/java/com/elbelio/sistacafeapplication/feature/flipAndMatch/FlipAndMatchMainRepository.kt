package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetMultipleScoreResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetStatusResultModel

class FlipAndMatchMainRepository(val context: Context) {

    // A failed call is swallowed here and surfaces as a NullPointerException
    suspend fun fetchGetTokenApi(): FlipAndMatchGetTokenResultModel {
        val result = try {
            FlipAndMatchApi.getFlipAndMatchApi().getToken(
                "Bearer ${
                    LoginUtil.getAccessToken("FlipAndMatchMainRepository fetchGetTokenApi")
                }"
            )
        } catch (e: Throwable) {
            null
        }
        // Every failure becomes null first, including cancellation, because Throwable is caught.
        return result!!
    }

    suspend fun fetchMultipleScoreApi(): FlipAndMatchGetMultipleScoreResultModel {
        val result = try {
            // Token comes with its Bearer prefix already applied, unlike the manual prefix in
            // fetchGetTokenApi.
            FlipAndMatchApi.getFlipAndMatchApi().getMultiple(LoginUtil.getHeaderBearerToken("FlipAndMatchMainRepository fetchMultipleScoreApi"))
        } catch (e: Throwable) {
            null
        }
        return result!!
    }

    suspend fun fetchCheckStatusApi(): GetStatusResultModel {
        val result = try {
            // Status request sends no Authorization header.
            FlipAndMatchApi.getFlipAndMatchApi().getStatus()
        } catch (e: Throwable) {
            null
        }
        return result!!
    }
}
