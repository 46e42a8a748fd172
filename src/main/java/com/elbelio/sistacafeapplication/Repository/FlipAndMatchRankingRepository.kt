package com.elbelio.sistacafeapplication.Repository

import android.content.Context

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchRankingResultModel

/**
 * Any failure in the call, including getting the token, is thrown as the original exception.
 */
class FlipAndMatchRankingRepository (val context: Context){
    suspend fun fetchRankingApi(): FlipAndMatchRankingResultModel {
        return runCatching {
            FlipAndMatchApi.flipAndMatchApi.getRanking(
                "Bearer ${LoginUtil.getAccessToken("FlipAndMatchRankingRepository fetchRankingApi")}"
            )
        }.getOrThrow()
    }
}
