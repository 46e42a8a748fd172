/*
 * Reads the nullable status string returned after a device token insert.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InsertDeviceTokenResultModel(

    @Expose
    @SerializedName("status")
    val status: String?
)
