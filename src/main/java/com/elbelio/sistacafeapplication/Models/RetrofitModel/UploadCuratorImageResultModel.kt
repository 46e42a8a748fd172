/*
 * Holds the string Gson reads from the JSON key "status".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

data class UploadCuratorImageResultModel (
    @SerializedName("status")
    val status: String
)
