/*
 * Carries twitter_uuid and name under these JSON keys; either may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkTwitterRequestModel (
    @SerializedName("twitter_uuid")
    val twitter_uuid:String?,
    @SerializedName("name")
    val name:String?
)
