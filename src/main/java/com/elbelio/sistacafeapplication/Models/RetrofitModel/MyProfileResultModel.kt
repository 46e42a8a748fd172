package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The signed-in curator's profile (my_profile): the display name and the image file name or URL;
 * "default.png" means the curator has no picture of their own.
 */
data class MyProfileResultModel(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?
)
