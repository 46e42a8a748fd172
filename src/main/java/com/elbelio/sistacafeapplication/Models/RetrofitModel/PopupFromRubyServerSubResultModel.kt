/*
 * Describes one new-feature popup item in the list held by PopupFromRubyServerResultModel, decoded
 * by Gson.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The message, image_url and url fields are nullable strings, so callers must handle any of them
 * being absent.
 */
data class PopupFromRubyServerSubResultModel (
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("image_url")
    val image_url: String?,
    @Expose
    @SerializedName("url")
    val url: String?
)
