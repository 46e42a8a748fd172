/*
 * Pairs a question's id with its text as decoded from JSON by Gson; either may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestionWithIdAndQuestion (
    @Expose @SerializedName("id")
    val id: Int?,
    @Expose @SerializedName("question")
    val question: String?
)
