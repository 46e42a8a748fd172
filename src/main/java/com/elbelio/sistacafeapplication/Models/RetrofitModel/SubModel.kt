package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp

/**
 * Sub model for retrofit
 **/

data class    SubModel(
        @Expose @SerializedName("type") val type:Int?,
        @Expose @SerializedName("type_description") val type_description:String?,

        @Expose @SerializedName("comment_id") val comment_id:Int?,
        @Expose @SerializedName("curator_id") val curator_id:Int?,
        @Expose @SerializedName("curator_name") val curator_name:String?,

        @Expose @SerializedName("curator_image_url") val curator_image_url:String?,

        @Expose @SerializedName("total_like") val total_like:Int?,
        @Expose @SerializedName("total_dislike") val total_dislike:Int?,
        @Expose @SerializedName("is_like") val is_like:Boolean?,
        @Expose @SerializedName("is_dislike") val is_dislike:Boolean?,
        @Expose @SerializedName("star") val star:Int?,
        @Expose @SerializedName("image_url") val image_url:String?,
        @Expose @SerializedName("image_height") val image_height:Int?,
        @Expose @SerializedName("image_width") val image_width:Int?,
        @Expose @SerializedName("frequency_used") val frequency_used:Int?,
        @Expose @SerializedName("review_when") val review_when:Int?,
        @Expose @SerializedName("getproduct_from") val getproduct_from:Int?,
        @Expose @SerializedName("product_good") val product_good:String?,




        @Expose @SerializedName("description") val description:String?,
        @Expose @SerializedName("created_at") val created_at:Timestamp?,

        @Expose @SerializedName("interest_level") val interest_level:Int?,
        @Expose @SerializedName("know_product_from") val know_product_from:Int?,
        @Expose @SerializedName("why_want_to_try") val why_want_to_try:String?
)
