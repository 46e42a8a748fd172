/*
 * One item of a pickup list, mapped by Gson from JSON with every field nullable, so a missing key
 * leaves that property null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickupSummaryModel(
    @SerializedName(value = "summary_id")
    @Expose
    val summary_id: Int?,
    @SerializedName(value = "image")
    @Expose
    val image: String?,
    @SerializedName(value = "summary_title")
    @Expose
    val summary_title: String?,
    @SerializedName(value = "opt_link_url")
    @Expose
    val opt_link_url: String?
)
