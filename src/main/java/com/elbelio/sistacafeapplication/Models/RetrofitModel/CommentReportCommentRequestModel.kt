/*
 * Request body for reporting a comment; Gson writes the one field as "reason".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentReportCommentRequestModel(
        @Expose
        @SerializedName("reason")
        val reason: String?

)
