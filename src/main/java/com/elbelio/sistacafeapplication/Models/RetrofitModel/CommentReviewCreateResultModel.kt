/*
 * Gson model of a review-creation response, holding the status string read from its status key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentReviewCreateResultModel(
    @field:Expose
    @field:SerializedName("status")
    val status: String
)
