/*
 * Carries google_uuid and name under these JSON keys; either may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkGoogleRequestModel(
    @SerializedName("google_uuid")
    val google_uuid: String?,
    @SerializedName("name")
    val name: String?
)
