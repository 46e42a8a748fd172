package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * Without SerializedName, JSON keys follow property names: the Twitter account id and its full name.
 */
data class LoginByTwitter_Request_Model(
        val twitter_id: String?,
        val twitter_full_name: String?
)
