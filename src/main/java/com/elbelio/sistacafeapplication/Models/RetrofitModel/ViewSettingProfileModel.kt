/*
 * Gson model of profile settings in which every field is nullable, so absent keys become null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key delete_status fills deleteStatus; the other keys match their property names.
 */
data class ViewSettingProfileModel(
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("show_gender") val show_gender: Boolean?,
    @SerializedName("tel") val tel: String?,
    @SerializedName("show_birth_date") val show_birth_date: Boolean?,
    @SerializedName("delete_status") val deleteStatus: String?
)
