/*
 * Gson-mapped followed-curator entry where every constructor parameter has a default, and isFollow
 * starts true rather than false.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel

import com.google.gson.annotations.SerializedName

data class FollowingSelfModel (
    @SerializedName("curator_id")
    val curator_id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    var isFollow:Boolean = true
)
