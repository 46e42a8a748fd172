/*
 * Builds a body that Gson serializes: parent_comment_id is required, while comment and sticker_id
 * may be null, and default Gson leaves null fields out.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubCommentCreateRequestModel (
    @SerializedName("parent_comment_id")
    @Expose
    val parent_comment_id : Int,
    @SerializedName("comment")
    @Expose
    val comment : String?,
    @SerializedName("sticker_id")
    @Expose
    val sticker_id : Int?
)
