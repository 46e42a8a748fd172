/*
 * Describes one notification history record decoded by Gson, with each property bound to the JSON
 * key of the same name.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationHistoryModel (
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("image_item")
    val image_item: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("status")
    val status: Int?,
    @Expose
    @SerializedName("tracking_number")
    val tracking_number: String?,
    @Expose
    @SerializedName("omise_token")
    val omise_token: String?,
)
