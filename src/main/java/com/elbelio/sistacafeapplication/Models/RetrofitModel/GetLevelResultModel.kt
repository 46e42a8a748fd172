/*
 * Maps a level response: level and score arrive as strings, time as an integer, question as an
 * integer list; all may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLevelResultModel (

    @Expose
    @SerializedName("level")
    val level: String?,

    @Expose
    @SerializedName("time")
    val time: Int?,

    @Expose
    @SerializedName("score")
    val score: String?,

    @Expose
    @SerializedName("question")
    val question: List<Int>?
)
