/*
 * Gson-mapped response holding one nullable status string read from the JSON key status.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLikeResultModel(
    @SerializedName(value = "status")
    @Expose
    val status: String?
)
