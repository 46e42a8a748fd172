/*
 * Wraps the follower count from the JSON total field, which may be null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class GetAmountFollowerModel (
    @SerializedName("total")
    val total: Int?
)
