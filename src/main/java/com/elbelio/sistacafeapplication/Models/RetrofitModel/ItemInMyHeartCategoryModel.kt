/*
 * Decodes a header image URL and a list of category entries, both declared non-null unlike most
 * sibling models.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemInMyHeartCategoryModel(

    @Expose
    @SerializedName("image_header_url")
    val image_header_url: String,

    @Expose
    @SerializedName("categories")
    val categories: List<ItemInMyHeartCategorySubModel>
)
