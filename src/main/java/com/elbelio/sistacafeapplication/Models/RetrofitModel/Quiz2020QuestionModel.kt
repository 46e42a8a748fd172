package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One quiz question: its id, title and optional image.
 */
data class Quiz2020QuestionModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("image") val image: String?
)
