/*
 * Gson-mapped entry read from JSON keys id, name and image, all nullable; SummaryLikeResultModel
 * holds a list of these under curator.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CuratorInSummaryLikeResultModel(
    @SerializedName(value = "id")
    @Expose
    val id: Int?,
    @SerializedName(value = "name")
    @Expose
    val name: String?,
    @SerializedName(value = "image")
    @Expose
    val image: String?
)
