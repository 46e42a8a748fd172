package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The body of update_detail: the profile details EditProfileActivity edits, named as show_detail
 * returns them (ShowDetailsModel).
 */
data class UpdateDetailModel(
    @SerializedName("displayname") val displayname: String?,
    @SerializedName("about_me") val about_me: String?,
    @SerializedName("birth_date") val birth_date: String?,
    @SerializedName("facebook") val facebook: String?,
    @SerializedName("twitter") val twitter: String?,
    @SerializedName("instagram") val instagram: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("skin") val skin: Int?,
    @SerializedName("favorite_categories") val favorite_categories: List<Int>?
)
