package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A vote: a listed product (product_id) or a free-text one (product_name), in its group.
 */
data class ItemInMyHeartPostVoteProductModel(
    @Expose @SerializedName("product_id") val product_id: Int?,
    @Expose @SerializedName("product_name") val product_name: String?,
    @Expose @SerializedName("product_group_id") val product_group_id: Int
)
