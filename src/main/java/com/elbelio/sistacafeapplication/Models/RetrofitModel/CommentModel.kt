/*
 * Holds one comment decoded from JSON by Gson, with each property bound to a snake_case key
 * through @SerializedName. The class is Parcelable, so a decoded comment, along with its nested
 * replies and mentions, can be put in a Bundle or Intent.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so absent JSON keys come through as null and callers must null-check
 * counts, flags and lists. The Parcelize-generated code writes the SubCommentModel and
 * CommentMentionModel lists, so those types must stay parcelable.
 */
@Parcelize
data class CommentModel(
        @Expose
        @SerializedName("comment_id")
        val comment_id: Int?,

        @Expose
        @SerializedName("curator_id")
        val curator_id: Int?,

        @Expose
        @SerializedName("curator_name")
        val curator_name: String?,

        @Expose
        @SerializedName("curator_image_url")
        val curator_image_url: String?,

        @Expose
        @SerializedName("total_like")
        val total_like: Int?,

        @Expose
        @SerializedName("total_dislike")
        val total_dislike: Int?,

        @Expose
        @SerializedName("is_like")
        val is_like: Boolean?,

        @Expose
        @SerializedName("is_dislike")
        val is_dislike: Boolean?,

        @Expose
        @SerializedName("description")
        val description: String?,

        @Expose
        @SerializedName("created_at")
        val created_at: Timestamp?,

        @Expose
        @SerializedName("sub_comment_count")
        val sub_comment_count: Int?,

        @Expose
        @SerializedName("sub_comment")
        val sub_comment: List<SubCommentModel>?,

        @Expose
        @SerializedName("sticker_id")
        val sticker_id: Int?,

        @Expose
        @SerializedName("sticker_image_url")
        val sticker_image_url: String?,

        @Expose
        @SerializedName("mention")
        val mention : List<CommentMentionModel>?

) : Parcelable
