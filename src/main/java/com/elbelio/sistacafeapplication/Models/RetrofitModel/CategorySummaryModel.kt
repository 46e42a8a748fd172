/*
 * Holds one page of summaries parsed from JSON plus a flag for whether another page follows; both
 * may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategorySummaryModel(
    @Expose
    @SerializedName("summaries")
    val summaries : List<SummaryModelInCategorySummaryModel>?,
    @Expose
    @SerializedName("has_next_page")
    val has_next_page : Boolean?
)
