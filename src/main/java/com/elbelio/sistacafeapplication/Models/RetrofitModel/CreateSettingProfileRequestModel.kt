package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The body of setting_profile: the personal information view_setting_profile returns
 * (ViewSettingProfileModel), plus a password change when old_password and new_password are given.
 */
data class CreateSettingProfileRequestModel(
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("tel") val tel: String?,
    @SerializedName("show_gender") val show_gender: Boolean?,
    @SerializedName("show_birth_date") val show_birth_date: Boolean?,
    @SerializedName("old_password") val old_password: String?,
    @SerializedName("new_password") val new_password: String?
)
