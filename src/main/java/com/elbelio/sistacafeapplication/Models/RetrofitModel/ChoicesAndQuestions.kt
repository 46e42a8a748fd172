/*
 * Holds one choice string and its question list, read by Gson from the "choice" and "questions"
 * JSON keys.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChoicesAndQuestions(
    @Expose
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("questions")
    val QuestionWithIdAndQuestion: List<QuestionWithIdAndQuestion>
)
