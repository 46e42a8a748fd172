/*
 * Wraps the status string that Gson reads from a JSON response. It is declared non-nullable,
 * unlike the status in the sibling result models.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditCuratorInfoResultModel(
    @SerializedName("status")
    @Expose
    val status: String
)
