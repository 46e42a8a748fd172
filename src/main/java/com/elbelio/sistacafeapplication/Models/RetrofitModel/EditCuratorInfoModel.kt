/*
 * Carries a first name, last name, phone and address as nullable strings. Gson maps them to the
 * JSON keys firstname, lastname, tel and address.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditCuratorInfoModel(
    @SerializedName("firstname")
    @Expose
    val firstname: String?,
    @SerializedName("lastname")
    val lastname: String?,
    @SerializedName("tel")
    val tel : String?,
    @SerializedName("address")
    val address: String?
)
