package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The number of unread notifications.
 */
data class UnReadCountResultModel(
    @Expose @SerializedName("unread_count") val unread_count: Int?
)
