/*
 * Gson result model holding a status and a list of integers.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnsweredResultModel(
    @Expose
    @SerializedName("status")
    val status : String,
    @SerializedName("answer")
    val answer : List<Int>
)
