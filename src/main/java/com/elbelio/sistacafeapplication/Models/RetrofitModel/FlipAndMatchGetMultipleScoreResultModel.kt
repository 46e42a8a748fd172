/*
 * Holds an id and an integer multiple that Gson reads from JSON. Either one is null when its key
 * is missing.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchGetMultipleScoreResultModel(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("multiple")
    @Expose
    val multiple: Int?
)
