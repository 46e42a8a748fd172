/*
 * Report reply: the property named reason is filled from the JSON key "status".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentReportCommentResultModel(
        @Expose
        @SerializedName("status")
        val reason: String?
)
