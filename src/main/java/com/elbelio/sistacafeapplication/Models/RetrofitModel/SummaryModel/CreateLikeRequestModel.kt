/*
 * Gson-mapped request body holding a nullable summary id, written under the JSON key summary_id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLikeRequestModel(
    @SerializedName(value = "summary_id")
    @Expose
    val summary_id: Int?
)
