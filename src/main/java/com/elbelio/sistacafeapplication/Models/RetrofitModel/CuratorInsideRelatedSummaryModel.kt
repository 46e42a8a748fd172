package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The curator inside a related summary: SummaryActivity shows the name.
 */
data class CuratorInsideRelatedSummaryModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
