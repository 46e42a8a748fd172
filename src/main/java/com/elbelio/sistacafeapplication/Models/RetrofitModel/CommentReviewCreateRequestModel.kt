/*
 * Request body for creating a review, serialized by Gson. Each property is written under the
 * snake_case JSON key in its SerializedName, and Expose includes it when Gson excludes fields that
 * lack that annotation.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson by default leaves null properties out of the JSON.
 * product_good is sent as an array of integers.
 */
data class CommentReviewCreateRequestModel(
    @field:Expose
    @field:SerializedName("star")
    val star: Int?,

    @field:Expose
    @field:SerializedName("frequency_used")
    val frequency_used: Int?,

    @field:Expose
    @field:SerializedName("review_when")
    val review_when: Int?,

    @field:Expose
    @field:SerializedName("product_good")
    val product_good: List<Int>?,

    @field:Expose
    @field:SerializedName("point")
    val point: Int?,

    @field:Expose
    @field:SerializedName("description")
    val description: String?,

    @field:Expose
    @field:SerializedName("getproduct_from")
    val getproduct_from: Int?
)
