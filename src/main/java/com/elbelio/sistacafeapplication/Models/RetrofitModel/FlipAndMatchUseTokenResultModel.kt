/*
 * The token-use response has the same shape: one nullable "status" string that is null when the
 * key is missing.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchUseTokenResultModel (
    @SerializedName("status")
    @Expose
    val status:String?
)
