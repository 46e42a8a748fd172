/*
 * Response body whose status string stays null when the key is absent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class FollowResultModel(
    @SerializedName("status") val status: String?
)
