/*
 * Gson model of one page of review comments, with has_next_page and page_count for paging.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is declared non-null, and the comments arrive as CommentReviewModel items.
 */
data class CommentReviewGetReviewCommentResultModel(

    @field:Expose
    @field:SerializedName("has_next_page")
    val has_next_page: Boolean,

    @field:Expose
    @field:SerializedName("page_count")
    val page_count: Int,

    @field:Expose
    @field:SerializedName("comments")
    val comments: List<CommentReviewModel>

)
