/*
 * Reads an identifier and a name for each of four providers from one JSON object; a provider
 * missing from the response leaves both of its fields null, so check each pair before treating
 * that provider as linked.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class LinkResultModel(
    @SerializedName("facebook_uuid")
    val facebook_uuid: String?,
    @SerializedName("facebook_name")
    val facebook_name: String?,
    @SerializedName("twitter_uuid")
    val twitter_uuid: String?,
    @SerializedName("twitter_name")
    val twitter_name: String?,
    @SerializedName("google_uuid")
    val google_uuid: String?,
    @SerializedName("google_name")
    val google_name: String?,
    @SerializedName("huawei_uuid")
    val huawei_uuid: String?,
    @SerializedName("huawei_name")
    val huawei_name: String?
)
