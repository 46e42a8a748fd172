/*
 * Holds the parsed JSON summary of a product's reviews: the product's name and image URL, a total
 * star score, nine per-criterion scores as floats, and a count of reviewers. Gson fills it by
 * matching each serialized name to a JSON key.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentReviewGetReviewResultModel(
    @Expose
    @SerializedName("product_name")
    val product_name: String?,
    @Expose
    @SerializedName("product_image_url")
    val product_image_url: String?,
    @Expose
    @SerializedName("total_star")
    val total_star: Float?,
    @Expose
    @SerializedName("better_used")
    val better_used: Float?,
    @Expose
    @SerializedName("easy_to_used")
    val easy_to_used: Float?,
    @Expose
    @SerializedName("worthy")
    val worthy: Float?,
    @Expose
    @SerializedName("ingredient")
    val ingredient: Float?,
    @Expose
    @SerializedName("size_and_quantity")
    val size_and_quantity: Float?,
    @Expose
    @SerializedName("brand")
    val brand: Float?,
    @Expose
    @SerializedName("certificated")
    val certificated: Float?,
    @Expose
    @SerializedName("for_sensitive_skin")
    val for_sensitive_skin: Float?,
    @Expose
    @SerializedName("total_reviewer")
    val total_reviewer: Int?
)
