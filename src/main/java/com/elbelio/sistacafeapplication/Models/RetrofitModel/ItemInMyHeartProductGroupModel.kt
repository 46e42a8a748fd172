package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category's product groups with the header image and the category title.
 */
data class ItemInMyHeartProductGroupModel(
    @Expose @SerializedName("image_header_url") val image_header_url: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("product_group") val product_group: List<ItemInMyHeartProductGroupSubModel>
)
