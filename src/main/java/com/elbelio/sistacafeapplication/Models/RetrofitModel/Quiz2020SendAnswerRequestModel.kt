/*
 * Gson-mapped request body for submitting one quiz answer: question id, chosen choice id and round
 * count, each under its snake_case key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class Quiz2020SendAnswerRequestModel(
    @SerializedName("question_id") val question_id: Int,
    @SerializedName("choice_id") val choice_id: Int,
    @SerializedName("round_count") val round_count: Int
)
