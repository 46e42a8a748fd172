package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A quiz question (the first of the list is shown) with its choices; status "Success" when found.
 */
data class Quiz2020Activity2ResultModel(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("question") val question: List<Quiz2020QuestionModel>?,
    @Expose @SerializedName("choices") val choices: List<Quiz2020ChoiceModel>?
)
