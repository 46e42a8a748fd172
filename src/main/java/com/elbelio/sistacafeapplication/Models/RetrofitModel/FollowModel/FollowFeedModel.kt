/*
 * Gson model for one followed-feed item, filled from snake_case JSON keys.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null property null; only
 * tag_name and tag_id are declared nullable.
 */
data class FollowFeedModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("curator_name") val curator_name: String,
    @SerializedName("curator_id") val curator_id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("category_id") val category_id:Int,
    @SerializedName("category_name") val category_name:String,
    @SerializedName("description") val description:String,
    @SerializedName("tag_name") val tag_name: String?,
    @SerializedName("tag_id") val tag_id: Int?,
    @SerializedName("view") val view:Int,
    @SerializedName("like") val like:Int
)
