/*
 * Wraps a single status string that Gson reads from a JSON response. A missing key leaves it null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteLikeResultModel(
    @SerializedName("status")
    @Expose
    val status: String?
)
