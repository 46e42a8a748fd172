package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * Without SerializedName, JSON keys follow property names: the FB account id and its full name.
 */
data class LoginByFB_Request_Model(
        val fb_id: String?,
        val fb_full_name: String?
)
