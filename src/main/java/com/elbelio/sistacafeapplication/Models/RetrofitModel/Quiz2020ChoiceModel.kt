package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One choice of a quiz question: its id and title.
 */
data class Quiz2020ChoiceModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("title") val title: String?
)
