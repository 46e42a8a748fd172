/*
 * Gson maps the answer response's "status" key to a nullable String, and an absent key yields
 * null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchSendAnswerResultModel (
    @SerializedName("status")
    @Expose
    val status:String?
)
