/*
 * Gson model of one follower entry; the JSON key curator_id fills id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

/**
 * follow_back and isFollow are var so callers can change them after parsing.
 */
data class FollowerSelfModel(
    @SerializedName("curator_id") val id:Int?,
    @SerializedName("name") val name:String?,
    @SerializedName("follow_back") var follow_back:Boolean?,
    @SerializedName("image") val image:String?,
    var isFollow: Boolean = false
)
