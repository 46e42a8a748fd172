package com.elbelio.sistacafeapplication.Models.RetrofitModel

/**
 * Without SerializedName, JSON keys follow property names: the Huawei account id and its full name.
 */
data class LoginByHuawei_Request_Model(
        val huawei_id: String?,
        val huawei_full_name: String?
)
