/*
 * Describes one curator's profile as Gson reads it from a JSON response: an id, a name,
 * introduction text, a candy count, image and blog links, three social-media URLs and a count of
 * summaries. Every property is nullable, so a key missing from the JSON leaves that property null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CuratorInsideSummaryShowNativeResultModel(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("name")
    @Expose
    val name : String?,
    @SerializedName("introduction")
    @Expose
    val introduction: String?,
    @SerializedName("candy")
    @Expose
    val candy: Int?,
    @SerializedName("image_url")
    @Expose
    val image_url: String?,
    @SerializedName("blog_url")
    @Expose
    val blog_url: String?,
    @SerializedName("facebook_url")
    @Expose
    val facebook_url: String?,
    @SerializedName("twitter_url")
    @Expose
    val twitter_url: String?,
    @SerializedName("instagram_url")
    @Expose
    val instagram_url: String?,
    @SerializedName("summaries_count")
    @Expose
    val summaries_count: Int?
)
