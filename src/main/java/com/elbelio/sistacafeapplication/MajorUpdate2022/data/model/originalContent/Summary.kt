/*
 * Gson model for one content summary, where each property reads the snake_case JSON key named in
 * its @SerializedName. Gson fills fields reflectively, so Kotlin's non-null types are not
 * enforced: a missing key can leave a String null or an Int at zero.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent

import com.google.gson.annotations.SerializedName

/**
 * videoUrl is typed Any?, so Gson keeps whatever JSON value arrives, such as a string, a number
 * (as Double) or null.
 */
data class Summary(

    @SerializedName("candy")
    var candy: Int,

    @SerializedName("category_id")
    var categoryId: Int,

    @SerializedName("category_name")
    var categoryName: String,

    @SerializedName("content_type")
    var contentType: Int,

    @SerializedName("curator_id")
    var curatorId: Int,

    @SerializedName("curator_name")
    var curatorName: String,

    @SerializedName("icon_url")
    var iconUrl: String,

    @SerializedName("id")
    var id: Int,

    @SerializedName("image_url")
    var imageUrl: String,

    @SerializedName("like")
    var like: Int,

    @SerializedName("tag_name")
    var tagName: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("total_star")
    var totalStar: Int,

    @SerializedName("video_url")
    var videoUrl: Any?,

    @SerializedName("view")
    var view: Int
)
