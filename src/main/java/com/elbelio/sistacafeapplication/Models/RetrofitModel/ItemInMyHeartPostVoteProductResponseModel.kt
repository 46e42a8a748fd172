package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The vote's result: "success" or "already_voted".
 */
data class ItemInMyHeartPostVoteProductResponseModel(
    @Expose @SerializedName("status") val status: String?
)
