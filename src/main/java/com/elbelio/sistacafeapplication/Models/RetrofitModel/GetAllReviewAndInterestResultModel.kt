/*
 * Holds one paged response of reviews and interests decoded from JSON, each key mapped by
 * @SerializedName. Every field is nullable, so callers must handle an absent total_page, count,
 * has_next_page or result list.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAllReviewAndInterestResultModel(

    @Expose
    @SerializedName("total_page")
    val total_page: Int?,

    @Expose
    @SerializedName("all_review_size")
    val all_review_size: Int?,


    @Expose
    @SerializedName("all_interest_size")
    val all_interest_size: Int?,

    @Expose
    @SerializedName("has_next_page")
    val has_next_page: Int?,

    @Expose
    @SerializedName("result_size")
    val result_size: Int?,

    @Expose
    @SerializedName("result")
    val result: List<SubModel>?
)
