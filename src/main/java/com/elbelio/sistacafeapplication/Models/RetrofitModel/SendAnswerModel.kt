/*
 * Carries a single answer string that Gson serialises under the answer key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendAnswerModel(
    @Expose @SerializedName("answer") val answer: String?
)
