/*
 * Request body sending a nullable refresh token under the refresh_token key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestModel(@SerializedName("refresh_token") val refresh_token: String?)
