/*
 * Gson-mapped request body with the same shape as CreateLikeRequestModel: one nullable summary_id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteLikeRequestModel(
    @SerializedName(value = "summary_id")
    @Expose
    val summary_id: Int?
)
