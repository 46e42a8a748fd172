/*
 * Request body that names the user to follow by integer id.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class FollowRequestModel(
    @SerializedName("user_to_follow") val user_to_follow:Int
)
