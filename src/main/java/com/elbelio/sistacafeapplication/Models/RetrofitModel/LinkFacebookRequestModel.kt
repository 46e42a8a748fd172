/*
 * Pairs a facebook_uuid with a name; Gson omits null fields unless configured otherwise.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkFacebookRequestModel(
    @SerializedName("facebook_uuid")
    val facebook_uuid: String?,
    @SerializedName("name")
    val name: String?
)
