/*
 * Gson model of uploaded image details that maps snake_case JSON keys to the record, curator and
 * product ids, a nested Image and raw timestamp strings.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage

import com.google.gson.annotations.SerializedName

data class Details(

    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("curator_id")
    var curatorId: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("image")
    var image: Image,
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("updated_at")
    var updatedAt: String

)
