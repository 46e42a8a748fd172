/*
 * Gson-mapped response with the same shape as CreateLikeResultModel: one nullable status string.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteLikeResultModel(
    @SerializedName(value = "status")
    @Expose
    val status: String?
)
