/*
 * Request body that pairs an integer type with a quest id, both nullable. Gson sends them as the
 * JSON keys type and quest_id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchAddTokenRequestModel(
    @SerializedName("type")
    @Expose
    val type: Int?,
    @SerializedName("quest_id")
    @Expose
    val quest_id: Int?
)
