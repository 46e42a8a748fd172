package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage

import com.google.gson.annotations.SerializedName

/**
 * An uploaded image as the server describes it: its URL.
 */
data class Image(
    @SerializedName("url")
    var url: String?
)
