package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The signed-in curator's profile (my_profile): the display name and the image file name or URL;
 * "default.png" means the curator has no picture of their own.
 */
data class MyProfileResultModel(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    // the profile page's rows (NewProfileFragment); absent ones hide their row
    @SerializedName("introduction") val introduction: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("birth_date") val birth_date: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("delete_status") val deleteStatus: String? = null
)
