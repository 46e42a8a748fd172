package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * Without SerializedName, JSON keys follow property names: the Google account id and its full name.
 */
data class LoginByGoogle_Request_Model(
        val google_id: String?,
        val google_full_name: String?
)
