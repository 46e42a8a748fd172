package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product group; isAlreadyVoted null leaves the cell without overlay or click.
 */
data class ItemInMyHeartProductGroupSubModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("image") val image: String?,
    @Expose @SerializedName("is_already_voted") val isAlreadyVoted: Boolean?
)
