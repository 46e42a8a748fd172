/*
 * Wraps a popup response whose new_features array decodes into PopupFromRubyServerSubResultModel
 * items, or null if the key is missing.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PopupFromRubyServerResultModel (
    @Expose
    @SerializedName("new_features")
    val new_features: List<PopupFromRubyServerSubResultModel>?
)
