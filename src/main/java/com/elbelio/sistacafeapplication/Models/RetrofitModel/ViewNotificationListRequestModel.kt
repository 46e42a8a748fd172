/*
 * Wraps a nullable page number that Gson writes under the JSON key "page".
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ViewNotificationListRequestModel(
    @Expose
    @SerializedName("page")
    val page: Int?
)
