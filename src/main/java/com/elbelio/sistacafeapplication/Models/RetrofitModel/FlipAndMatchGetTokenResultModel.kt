/*
 * Gson maps the response's "token" key to a nullable Int, so an absent token reads as null, not
 * zero.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchGetTokenResultModel (
    @SerializedName("token")
    @Expose
    val token:Int?
)
