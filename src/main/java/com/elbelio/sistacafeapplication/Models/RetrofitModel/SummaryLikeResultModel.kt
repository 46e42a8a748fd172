/*
 * Gson maps a summary's like response into this class: a curator list, a nullable like count, and
 * whether the summary is liked.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.elbelio.sistacafeapplication.Models.RetrofitModel.SummaryModel.CuratorInSummaryLikeResultModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "like?" ends in a question mark, so SerializedName is what binds it to the like
 * property.
 */
data class SummaryLikeResultModel(

        @SerializedName("curator")
        @Expose
        val curator: List<CuratorInSummaryLikeResultModel>,
        @SerializedName("count")
        @Expose
        val count: Int?,
        @SerializedName("like?")
        @Expose
        val like: Boolean
)
