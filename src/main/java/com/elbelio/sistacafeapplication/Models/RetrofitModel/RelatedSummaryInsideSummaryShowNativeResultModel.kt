/*
 * Holds one related summary item that Gson decodes from JSON, with each property mapped to the
 * snake_case key named in its SerializedName annotation.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing, and
 * curator decodes as a nested object.
 */
data class RelatedSummaryInsideSummaryShowNativeResultModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("title") val title : String?,
    @Expose @SerializedName("image_url") val image_url : String?,
    @Expose @SerializedName("candy") val candy : Int?,
    @Expose @SerializedName("category_id") val category_id : Int?,
    @Expose @SerializedName("category_name") val category_name : String?,
    @Expose @SerializedName("curator") val curator : CuratorInsideRelatedSummaryModel?,
    @Expose @SerializedName("like") val like : Int?,
    @Expose @SerializedName("tag_id") val tag_id : Int?,
    @Expose @SerializedName("tag_name") val tag_name : String?,
    @Expose @SerializedName("view") val view : Int?
)
