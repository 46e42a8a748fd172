/*
 * Describes one pickup summary entry decoded by Gson. The same shape fills both lists of
 * PickupSummaryResultModel.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so any key left out of the response decodes to null.
 */
data class PickupSummaryChildModel (
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("summary_id")
    val summary_id: Int?,
    @Expose
    @SerializedName("image")
    val image: String?,
    @Expose
    @SerializedName("summary_title")
    val summary_title: String?,
    @Expose
    @SerializedName("opt_link_url")
    val opt_link_url: String?
)
