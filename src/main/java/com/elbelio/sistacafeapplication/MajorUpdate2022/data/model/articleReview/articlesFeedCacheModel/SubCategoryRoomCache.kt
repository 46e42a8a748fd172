/*
 * Cached sub-category record that Room stores as a table row and Android passes between components
 * as a Parcelable, keeping the type name in its own column.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class SubCategoryRoomCache(
    @ColumnInfo(name = "sub_category_type_name")val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
): Parcelable{
    /**
     * Room ignores this constructor; it lets Kotlin callers pass just id and Thai name
     * positionally and always get the type name SubCategory.
     */
    @Ignore constructor(_id: String, name_th: String):this("SubCategory", _id, name_th)
}
