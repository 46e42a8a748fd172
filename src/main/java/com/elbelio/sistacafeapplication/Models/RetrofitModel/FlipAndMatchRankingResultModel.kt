/*
 * Wraps the ranking response. "ranking" holds the entry list and "self_ranking" holds a list of
 * the same entry type; either is null when its key is absent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchRankingResultModel (

    @SerializedName("ranking")
    @Expose
    val ranking:List<FlipAndMatchRankingSubModel>?,
    @SerializedName("self_ranking")
    @Expose
    val self_ranking:List<FlipAndMatchRankingSubModel>?

)
