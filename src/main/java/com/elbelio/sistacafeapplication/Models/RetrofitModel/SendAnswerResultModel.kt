/*
 * Holds the status string Gson decodes from a JSON status key, or null if absent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendAnswerResultModel(
    @Expose @SerializedName("status") val status: String?
)
