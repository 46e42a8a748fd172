/*
 * Carries huawei_uuid and name under these JSON keys; either may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkHuaweiRequestModel(
    @SerializedName("huawei_uuid")
    val huawei_uuid: String?,
    @SerializedName("name")
    val name: String?
)
