/*
 * Parcelable Room entity holding a hashtag id, optional name and a type name column.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class HashTagRoomCache(
    @ColumnInfo(name = "hashtag_type_name") val __typename: String = "ProductTag",
    val _id: String,
    val name: String?,
) : Parcelable {
    /**
     * Room ignores this shorthand, which sets the type name to ProductTag.
     */
    @Ignore
    constructor(_id: String, name: String?) : this("ProductTag", _id, name)
}
