/*
 * Gson model for one search result page: a list of Summary objects plus the has_next_page flag.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent

import com.google.gson.annotations.SerializedName

data class SearchOriginalContent(

    @SerializedName("has_next_page")
    var hasNextPage: Boolean,

    @SerializedName("summaries")
    var summaries: List<Summary>
)
