/*
 * Fetches the flip-and-match ranking from the server inside a coroutine and returns the parsed
 * model, leaving error handling to the caller.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchRankingResultModel

class FlipAndMatchRankingRepository(val context: Context) {
    suspend fun fetchRankingApi() : FlipAndMatchRankingResultModel {
        // A failed request throws its own error, and a cancelled one its cancellation
        val flipAndMatchApi = FlipAndMatchApi.flipAndMatchApi
        // Builds the header itself by putting "Bearer" and a space before the access token.
        val model = flipAndMatchApi.getRanking("Bearer ${LoginUtil.getAccessToken("FlipAndMatchRankingRepository fetchRankingApi")}")
        return model
    }
}
