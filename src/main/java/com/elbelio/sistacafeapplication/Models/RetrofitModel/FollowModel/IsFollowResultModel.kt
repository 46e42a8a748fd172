/*
 * Reads a non-null follow state from a JSON key literally named follow?, with the question mark
 * included.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class IsFollowResultModel (
    @SerializedName("follow?")
    val follow : Boolean
)
