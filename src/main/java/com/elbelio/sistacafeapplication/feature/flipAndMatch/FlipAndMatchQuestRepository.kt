/*
 * Fetches the flip-and-match quest from the server inside a coroutine and hands the parsed model
 * straight back, leaving error handling to the caller.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetQuestResultModel

class FlipAndMatchQuestRepository(val context: Context) {
    suspend fun fetchQuestApi() : FlipAndMatchGetQuestResultModel {
        // A failed request throws its own error, and a cancelled one its cancellation
        val flipAndMatchApi = FlipAndMatchApi.flipAndMatchApi
        // The argument names this class and method, and the header that LoginUtil returns is
        // passed to getQuest unchanged.
        val model = flipAndMatchApi.getQuest(LoginUtil.getHeaderBearerToken("FlipAndMatchQuestRepository fetchQuestApi"))
        return model
    }
}
