/*
 * Maps the JSON key "status" to a nullable string read by Gson.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateProfle_Result_Model(
    @Expose
    @SerializedName("status")
    val status: String?
)
