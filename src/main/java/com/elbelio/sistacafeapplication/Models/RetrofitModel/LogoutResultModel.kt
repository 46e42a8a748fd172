package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to logout / revoke: its status.
 */
data class LogoutResultModel(
    @SerializedName("status") val status: String?
)
