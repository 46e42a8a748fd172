/*
 * Comment request body with text under "comment" and a sticker under "sticker_id"; both are
 * nullable.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentCreateRequestModel(
    @Expose
    @SerializedName("comment")
    val comment: String?,

    @Expose
    @SerializedName("sticker_id")
    val sticker_id: Int?
)
