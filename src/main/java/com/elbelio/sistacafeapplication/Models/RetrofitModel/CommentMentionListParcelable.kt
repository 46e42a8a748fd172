/*
 * Wraps a mention list so it can be passed as one Parcelable.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentMentionListParcelable(val commentMentionModel:List<CommentMentionModel>) : Parcelable
