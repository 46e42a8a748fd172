package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-up step 2: the names and introduction of step 1 plus the favourite categories, comma-separated.
 */
data class UpdateInfoStep2_Full_Part_Request_Model(
    @Expose @SerializedName("firstname") val firstname: String?,
    @Expose @SerializedName("lastname") val lastname: String?,
    @Expose @SerializedName("introduction") val introduction: String?,
    @Expose @SerializedName("fav") val fav: String?
)
