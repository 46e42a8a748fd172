/*
 * Holds the list of curator ids read from the JSON key curator_id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class FollowingShopSelfResultModel (
    @SerializedName("curator_id")
    val curatorIds: List<Int>
)
