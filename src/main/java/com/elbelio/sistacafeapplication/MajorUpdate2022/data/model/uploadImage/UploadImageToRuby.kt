/*
 * Upload response read by Gson: a status string, an image string and the nested Details record.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage

import com.google.gson.annotations.SerializedName

data class UploadImageToRuby(

    @SerializedName("details")
    var details: Details,
    @SerializedName("image")
    var image: String,
    @SerializedName("status")
    var status: String
)
