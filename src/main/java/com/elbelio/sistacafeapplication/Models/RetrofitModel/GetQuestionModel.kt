/*
 * Decodes a question's integer category and its list of string choices; both fields may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetQuestionModel(
    @Expose
    @SerializedName("category")
    val category: Int?,

    @Expose
    @SerializedName("choice")
    val choice: List<String>?
)
