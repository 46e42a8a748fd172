/*
 * Holds the "status" string of a reply; Gson leaves it null when the key is absent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentCreateResultModel(
    @Expose
    @SerializedName("status")
    val status: String?
)
