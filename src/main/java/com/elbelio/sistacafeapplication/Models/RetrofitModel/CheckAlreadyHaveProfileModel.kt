/*
 * Records whether a profile already exists, with its full name, phone and address, each parsed by
 * Gson from its JSON key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckAlreadyHaveProfileModel(
    @Expose
    @SerializedName("already_have_profile")
    val already_have_profile : Boolean?,
    @Expose
    @SerializedName("fullname")
    val fullname : String?,
    @Expose
    @SerializedName("phone")
    val phone : String?,
    @Expose
    @SerializedName("address")
    val address : String?
)
