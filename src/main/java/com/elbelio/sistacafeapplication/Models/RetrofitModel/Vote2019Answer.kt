/*
 * Gson model pairing a question id with its answer text.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields carry Expose, so Gson set to skip unexposed fields still maps them.
 */
data class Vote2019Answer(
    @Expose
    @SerializedName("question_id") val id:Int?,
    @Expose
    @SerializedName("answer") val answer:String?
)
