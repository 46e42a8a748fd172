package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.content.Context

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FlipAndMatchApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetQuestResultModel

class FlipAndMatchQuestRepository(val context: Context) {
    /**
     * Callers never get null back; success or failure is told apart only by whether this call
     * throws, so wrap it in runCatching or try.
     */
    suspend fun fetchQuestApi() : FlipAndMatchGetQuestResultModel {
        // Any failure of the request ends up as a NullPointerException from the !! below
        val model = try {
            val flipAndMatchApi = FlipAndMatchApi.flipAndMatchApi
            flipAndMatchApi.getQuest(LoginUtil.getHeaderBearerToken("FlipAndMatchQuestRepository fetchQuestApi"))
        } catch (e: Throwable) {
            null
        }
        return model!!
    }
}
