package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * A tag inside a summary's detail: SummaryActivity shows each as "#name".
 */
data class TagInsideSummaryShowNativeResultModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
