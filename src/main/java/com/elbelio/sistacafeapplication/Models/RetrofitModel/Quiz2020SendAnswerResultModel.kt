/*
 * Gson-mapped reply to a submitted quiz answer, holding only its status string.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class Quiz2020SendAnswerResultModel(
    @SerializedName("status") val status: String
)
