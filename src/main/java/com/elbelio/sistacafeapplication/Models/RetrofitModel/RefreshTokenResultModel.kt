/*
 * Gson-mapped token refresh reply; every field is nullable, so absent keys give null, and
 * expired_at stays an unparsed string.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class RefreshTokenResultModel(
    @SerializedName("access_token") val access_token:String?,
    @SerializedName("refresh_token") val refresh_token:String?,
    @SerializedName("expired_at") val expired_at:String?
)
