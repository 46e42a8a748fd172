/*
 * Carries the single status string Gson reads from the JSON key "status".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckEventStatusResultModel(
    @Expose
    @SerializedName("status")
    val status : String
)
