/*
 * Wraps a single status string from a response; unlike most sibling models it is declared
 * non-null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetStatusResultModel(
    @Expose
    @SerializedName("status")
    val status: String
)
