package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The latest Item In My Heart event. All four fields present means the event is running.
 * is_open is a field read directly (is_open) and through is_open().
 */
class ItemInMyHeartLastestModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("image") val image: String?,
    @JvmField @Expose @SerializedName("is_open") val is_open: Boolean?
) {
    fun is_open(): Boolean? = is_open
}
