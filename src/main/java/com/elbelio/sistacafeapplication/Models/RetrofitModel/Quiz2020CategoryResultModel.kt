package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One quiz category of the event: its picture, question count, header image, background colour and rounds.
 */
data class Quiz2020CategoryResultModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("image") val image: String?,
    @Expose @SerializedName("question_count") val question_count: Int?,
    @Expose @SerializedName("question_header_image") val question_header_image: String?,
    @Expose @SerializedName("question_bg_color") val question_bg_color: String?,
    @Expose @SerializedName("round_count") val round_count: Int?
)
