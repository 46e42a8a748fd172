/*
 * Holds a curator's id, image URL and name, read from JSON keys id, image_url and name.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

import com.google.gson.annotations.SerializedName

data class Curator(
    @SerializedName("id")
    var id: Int,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("name")
    var name: String
)
