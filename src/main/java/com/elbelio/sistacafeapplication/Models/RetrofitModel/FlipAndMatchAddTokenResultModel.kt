/*
 * Wraps a single nullable status string that Gson reads from the JSON key status.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchAddTokenResultModel(
    @SerializedName("status")
    @Expose
    val status: String?
)
