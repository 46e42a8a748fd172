package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The signed-in curator's profile (my_profile): the display name and the image file name or URL;
 * "default.png" means the curator has no picture of their own.
 */
data class MyProfileResultModel(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    // the details the older profile screen (ProfileFragment) shows
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("birth_date") val birth_date: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("facebook") val facebook: String?,
    @SerializedName("twitter") val twitter: String?,
    @SerializedName("instagram") val instagram: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("delete_status") val deleteStatus: String?
)
