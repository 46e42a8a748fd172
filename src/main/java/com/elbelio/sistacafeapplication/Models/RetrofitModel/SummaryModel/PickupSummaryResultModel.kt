/*
 * Gson-mapped response holding two lists of PickupSummaryModel, read from pickup_website and
 * pickup_summaries; either list is null when its key is absent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickupSummaryResultModel(
    @SerializedName(value = "pickup_website")
    @Expose
    val pickup_website: List<PickupSummaryModel>?,
    @SerializedName(value = "pickup_summaries")
    @Expose
    val pickup_summaries: List<PickupSummaryModel>?
)
