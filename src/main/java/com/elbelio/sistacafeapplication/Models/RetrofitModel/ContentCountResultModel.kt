/*
 * Holds one nullable total count, read by Gson from the JSON key "total".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class ContentCountResultModel (

    @SerializedName("total")
    val total: Int?

)
