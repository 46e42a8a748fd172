/*
 * Holds one sub-comment record as Gson reads it from JSON, with each property mapped by its
 * SerializedName key. It lets Android pass the record between components as a Parcelable generated
 * by @Parcelize. Every property is nullable, so a key missing from the JSON leaves that property
 * null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp
import kotlinx.android.parcel.Parcelize

@Parcelize
data class  SubCommentModel (
    @Expose
    @SerializedName("id")
    val id : Int?,

    @Expose
    @SerializedName("summary_id")
    val summary_id : Int?,

    @Expose
    @SerializedName("comment_status")
    val comment_status : Int?,

    @Expose
    @SerializedName("curator_id")
    val curator_id : Int?,

    @Expose
    @SerializedName("curator_name")
    val curator_name : String?,

    @Expose
    @SerializedName("curator_image_url")
    val curator_image_url : String?,

    @Expose
    @SerializedName("total_like")
    val total_like : Int?,

    @Expose
    @SerializedName("total_dislike")
    val total_dislike: Int?,

    @Expose
    @SerializedName("comment_desc")
    val comment_desc: String?,

    @Expose
    @SerializedName("created_at")
    val created_at: Timestamp?,

    @Expose
    @SerializedName("updated_at")
    val updated_at: Timestamp?,

    @Expose
    @SerializedName("parent_comment_key")
    val parent_comment_key: Int?,

    @Expose
    @SerializedName("sub_comment_count")
    val sub_comment_count: Int?,

    @Expose
    @SerializedName("summary_comment_sticker_id")
    val summary_comment_sticker_id: Int?,

    @Expose
    @SerializedName("summary_comment_sticker_url")
    val summary_comment_sticker_url: String?,

    @Expose
    @SerializedName("mention")
    val mention: List<CommentMentionModel>?

):Parcelable
