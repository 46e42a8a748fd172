/*
 * Request body carrying one summary id, which Gson writes under the JSON key summary_id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteLikeRequestModel(
    @SerializedName("summary_id")
    @Expose
    val summary_id: Int?
)
