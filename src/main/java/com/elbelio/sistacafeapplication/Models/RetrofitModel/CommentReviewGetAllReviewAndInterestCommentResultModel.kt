/*
 * Gson model of one page from a combined listing: the total page count, the counts from
 * all_review_size and all_interest_size, a next-page flag, and the entries as SubAllComment items.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON stays null after parsing.
 */
data class CommentReviewGetAllReviewAndInterestCommentResultModel(

    @field:Expose
    @field:SerializedName("total_page")
    val total_page: Int?,

    @field:Expose
    @field:SerializedName("all_review_size")
    val all_review_size: Int?,

    @field:Expose
    @field:SerializedName("all_interest_size")
    val all_interest_size: Int?,

    @field:Expose
    @field:SerializedName("has_next_page")
    val has_next_page: Boolean?,

    @field:Expose
    @field:SerializedName("result_size")
    val result_size: Int?,

    @field:Expose
    @field:SerializedName("result")
    val result: List<SubAllComment>?
)
