package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * サマリー内のコンテンツのモデル
 */
data class SummaryContentsInsideSummaryShowNativeResultModel(
        @SerializedName("id")
        @Expose
        val id: Int?,
        @SerializedName("display_order")
        @Expose
        val display_order: Int?,
        @SerializedName("content_type")
        @Expose
        val content_type: String?,
        @SerializedName("text")
        @Expose
        val text: String?,
        @SerializedName("style")
        @Expose
        val style: String?,
        @SerializedName("font_size")
        @Expose
        val font_size: String?,
        @SerializedName("font_color")
        @Expose
        val font_color: String?,
        @SerializedName("color")
        @Expose
        val color: String?,
        @SerializedName("url")
        @Expose
        val url: String?,
        @SerializedName("display_source")
        @Expose
        val display_source: String?,
        @SerializedName("source")
        @Expose
        val source: String?,
        @SerializedName("image_url")
        @Expose
        val image_url: String?,
        @SerializedName("summary_title")
        @Expose
        val summary_title: String?,
        @SerializedName("width")
        @Expose
        val width: Int?,
        @SerializedName("height")
        @Expose
        val height: Int?,
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("status_id")
        @Expose
        val status_id: String?,
        @SerializedName("lat")
        @Expose
        val lat: String?,
        @SerializedName("long")
        @Expose
        val long: String?,
        @SerializedName("payment")
        @Expose
        val payment: String?,
        @SerializedName("open_time")
        @Expose
        val open_time: String?,
        @SerializedName("tel")
        @Expose
        val tel: String?,
        @SerializedName("open_date")
        @Expose
        val open_date: String?,
        @SerializedName("wifi")
        @Expose
        val wifi: String?,
        @SerializedName("body")
        @Expose
        val body: String?,
        @SerializedName("name")
        @Expose
        val name: String?,
        @SerializedName("amount")
        @Expose
        val amount: String?,
        @SerializedName("unit")
        @Expose
        val unit: String?,
        @SerializedName("text_align")
        @Expose
        val text_align: String?,
        @SerializedName("image_alt")
        @Expose
        val image_alt: String?,
        @SerializedName("link_url")
        @Expose
        val link_url: String?,
        @SerializedName("summary_id")
        @Expose
        val summary_id: Int?
)
