/*
 * Holds one summary as Gson maps it from a JSON response. Each property is tied to its JSON key by
 * @SerializedName, and tags, related summaries, the curator and content blocks arrive as nested
 * model objects and lists. @Expose on every property keeps them all in use when Gson is built to
 * skip unannotated fields.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp

/**
 * Every property is nullable, so a key that is missing or sent as null leaves that property null,
 * and callers must null-check each one. approved_at stays a raw String, while created_at and
 * updated_at are parsed into java.sql.Timestamp, so those two depend on the date format the Gson
 * instance accepts.
 */
data class SummaryShowNativeResultModel (

    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("category_id") val category_id: Int?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("approved_at") val approved_at: String?,
    @Expose @SerializedName("body_after_format") val body_after_format: String?,
    @Expose @SerializedName("candy") val candy: Int?,
    @Expose @SerializedName("curator_name") val curator_name: String?,
    @Expose @SerializedName("curator_id") val curator_id: Int?,
    @Expose @SerializedName("curator_image") val curator_image: String?,
    @Expose @SerializedName("category_name") val category_name: String?,
    @Expose @SerializedName("category_icon_url") val category_icon_url: String?,
    @Expose @SerializedName("introduction") val introduction: String?,
    @Expose @SerializedName("display_source") val display_source: String?,
    @Expose @SerializedName("image_url") val image_url: String?,
    @Expose @SerializedName("image_alt") val image_alt: String?,
    @Expose @SerializedName("title_seo") val title_seo: String?,
    @Expose @SerializedName("title_og") val title_og: String?,
    @Expose @SerializedName("og_image_url") val og_image_url: String?,
    @Expose @SerializedName("source") val source: String?,
    @Expose @SerializedName("icon_url") val icon_url: String?,
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("video_url") val video_url: String?,
    @Expose @SerializedName("tags") val tags: List<TagInsideSummaryShowNativeResultModel>?,
    @Expose @SerializedName("view") val view: Int?,
    @Expose @SerializedName("like") val like: Int?,
    @Expose @SerializedName("related_summaries") val related_summaries: List<RelatedSummaryInsideSummaryShowNativeResultModel>?,
    @Expose @SerializedName("curator") val curator: CuratorInsideSummaryShowNativeResultModel?,
    @Expose @SerializedName("summary_contents") val summary_contents: List<SummaryContentsInsideSummaryShowNativeResultModel>?,
    @Expose @SerializedName("content_type") val content_type: Int?,
    @Expose @SerializedName("created_at") val created_at: Timestamp?,
    @Expose @SerializedName("updated_at") val updated_at: Timestamp?

)
