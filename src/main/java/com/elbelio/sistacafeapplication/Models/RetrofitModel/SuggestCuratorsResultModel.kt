package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Suggested Curators Result Model for retrofit
 **/

data class SuggestCuratorsResultModel(
        @Expose @SerializedName("curator_id") val curator_id:Int?,
        @Expose @SerializedName("follow_count") val follow_count:Int?,
        @Expose @SerializedName("name") val name:String?,
        @Expose @SerializedName("image") val image:String?
)
