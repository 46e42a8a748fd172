/*
 * Wraps a pickup response whose two lists both decode into PickupSummaryChildModel entries.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Either list is null when its key is absent.
 */
data class PickupSummaryResultModel (
    @Expose
    @SerializedName("pickup_website")
    val pickup_website: List<PickupSummaryChildModel>?,
    @Expose
    @SerializedName("pickup_summaries")
    val pickup_summaries: List<PickupSummaryChildModel>?
)
