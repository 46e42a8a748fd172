package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A quiz category's result: title and its colour, description, image and background colour
 * (colours as "#RRGGBB" or "#AARRGGBB"). The image is read through getImage().
 */
data class Quiz2020Activity3ResultModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("title_color") val title_color: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("image") private val image: String?,
    @Expose @SerializedName("result_bg_color") val result_bg_color: String?
) {
    fun getImage(): String? = image
}
