/*
 * Carries one quest summary decoded from JSON by Gson: its ids, title, category, curator, media
 * links, tag, view and like counts, and completion flag.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestSummaryModel (
    @Expose @SerializedName("id")
    val id: Int?,
    @Expose @SerializedName("summary_id")
    val summary_id: Int?,
    @Expose @SerializedName("category_id")
    val category_id: Int?,
    @Expose @SerializedName("title")
    val title: String?,
    @Expose @SerializedName("category_name")
    val category_name: String?,
    @Expose @SerializedName("curator_name")
    val curator_name: String?,
    @Expose @SerializedName("curator_id")
    val curator_id: Int?,
    @Expose @SerializedName("icon_url")
    val icon_url: String?,
    @Expose @SerializedName("image_url")
    val image_url: String?,
    @Expose @SerializedName("video_url")
    val video_url: String?,
    @Expose @SerializedName("tag_name")
    val tag_name: String?,
    @Expose @SerializedName("view")
    val view: Int?,
    @Expose @SerializedName("like")
    val like: Int?,
    @Expose @SerializedName("done?")
    val isDone: Boolean?
)
