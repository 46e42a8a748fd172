/*
 * Holds only the status string from a popup response; a missing status decodes to null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PopupFromBusinessServerResultModel (
    @Expose
    @SerializedName("status")
    val status: String?
)
