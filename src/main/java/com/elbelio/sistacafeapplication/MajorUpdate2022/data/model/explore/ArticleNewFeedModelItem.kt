/*
 * Maps one feed entry from JSON: each SerializedName gives the snake_case key Gson reads into the
 * camelCase property, such as total_star into totalStar.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover all sixteen properties, so changing any var changes
 * an item's hash; videoUrl is Any? and takes whatever value, or null, video_url holds.
 */
data class ArticleNewFeedModelItem(
    @SerializedName("category_id")
    var categoryId: Int,
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("content_type")
    var contentType: Int,
    @SerializedName("curator")
    var curator: Curator,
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
    var tagName: TagName,
    @SerializedName("title")
    var title: String,
    @SerializedName("total_star")
    var totalStar: Int,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("video_url")
    var videoUrl: Any?,
    @SerializedName("view")
    var view: Int
)
