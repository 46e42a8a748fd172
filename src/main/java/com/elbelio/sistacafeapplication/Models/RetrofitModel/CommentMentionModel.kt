/*
 * An id and name pair, read by Gson from the "id" and "name" keys and made Parcelable by the
 * @Parcelize-generated code.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentMentionModel(
    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("name")
    val name: String?
) : Parcelable
