/*
 * Gson fills these nullable product fields from the matching JSON keys; @Expose matters only if
 * Gson skips unannotated fields.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemInMyHeartProductSubModel(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("image")
    @Expose
    val image: String?,
    @SerializedName("background_color")
    @Expose
    val background_color: String?
)
