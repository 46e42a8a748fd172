package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The quiz event's categories.
 */
data class Quiz2020ActivityResultModel(
    @Expose @SerializedName("categories") val categories: List<Quiz2020CategoryResultModel>?
)
