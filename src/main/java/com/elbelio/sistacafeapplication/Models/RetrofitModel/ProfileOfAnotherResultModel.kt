/*
 * Carries another user's profile decoded from JSON by Gson, with each property bound to its
 * snake_case key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the response leaves null; birth_date follows
 * the Gson instance's date format.
 */
data class ProfileOfAnotherResultModel (
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("birth_date") val birth_date: Date?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("instagram") val instagram: String?,
    @SerializedName("facebook") val facebook: String?,
    @SerializedName("twitter") val twitter: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("is_follow") val is_follow: Boolean?
)
