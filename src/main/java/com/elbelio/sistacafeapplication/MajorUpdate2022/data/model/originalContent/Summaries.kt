/*
 * Gson model that only wraps a JSON "summaries" array as Summary objects.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent

import com.google.gson.annotations.SerializedName

data class Summaries (
    @SerializedName("summaries")
    val summaries: List<Summary>
)
