/*
 * Gson-mapped response holding curator entries, a nullable count and a like flag.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SummaryLikeResultModel(
    @SerializedName(value = "curator")
    @Expose
    val curator: List<CuratorInSummaryLikeResultModel>,
    @SerializedName(value = "count")
    @Expose
    val count: Int?,
    @SerializedName(value = "like?")
    @Expose
    val like: Boolean
)
