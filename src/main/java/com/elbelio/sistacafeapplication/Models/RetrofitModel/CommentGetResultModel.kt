/*
 * One page of comments as read by Gson: the comment list, a page count and whether a next page
 * exists.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentGetResultModel(
    @Expose
    @SerializedName("has_next_page")
    val has_next_page: Boolean?,

    @Expose
    @SerializedName("page_count")
    val page_count: Int?,

    @Expose
    @SerializedName("comments")
    val comments: List<CommentModel>?
)
