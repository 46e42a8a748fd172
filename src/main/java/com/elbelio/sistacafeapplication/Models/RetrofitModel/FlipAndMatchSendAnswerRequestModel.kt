/*
 * Request body for sending an answer. Gson writes "answer" as nested JSON arrays, so
 * arrayOf(intArrayOf(0, 3), intArrayOf(1, 2)) becomes [[0,3],[1,2]].
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because answer is an array, the generated equals and hashCode compare it by reference, not by
 * content.
 */
data class FlipAndMatchSendAnswerRequestModel (
    @SerializedName("question")
    @Expose
    val question:String,
    @SerializedName("answer")
    @Expose
    val answer:Array<IntArray>
)
