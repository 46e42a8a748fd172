package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The products of one product group.
 */
data class ItemInMyHeartProductModel(
    @Expose @SerializedName("products") val products: List<ItemInMyHeartProductSubModel>
)
