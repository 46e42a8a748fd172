/*
 * Describes one ranking entry: rank, curator image URL, name, id and score. Every field is
 * nullable, so callers must handle null for any key the server omits.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlipAndMatchRankingSubModel (
    @SerializedName("rank")
    @Expose
    val rank:Int?,
    @SerializedName("curator_image_url")
    @Expose
    val curator_image_url:String?,
    @SerializedName("curator_name")
    @Expose
    val curator_name:String?,
    @SerializedName("curator_id")
    @Expose
    val curator_id:Int?,
    @SerializedName("score")
    @Expose
    val score:Int?
)
