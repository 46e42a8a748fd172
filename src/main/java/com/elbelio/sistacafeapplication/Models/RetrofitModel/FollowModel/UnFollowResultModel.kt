/*
 * Carries the nullable status string from the JSON status field.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class UnFollowResultModel (
    @SerializedName("status")
    val status: String?
)
