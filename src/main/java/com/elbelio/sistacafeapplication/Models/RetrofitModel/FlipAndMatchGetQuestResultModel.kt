/*
 * Holds the quest response that Gson parses into four lists, keyed by the JSON names read_summary,
 * like_summary, video and share. A missing key leaves its list null, not empty.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchGetQuestResultModel (
    @SerializedName("read_summary")
    @Expose
    val read_summary:List<QuestSummaryModel>?,
    @SerializedName("like_summary")
    @Expose
    val like_summary:List<QuestSummaryModel>?,
    @SerializedName("video")
    @Expose
    val video:List<QuestVideoModel>?,
    @SerializedName("share")
    @Expose
    val share:List<SharedModel>?
)
