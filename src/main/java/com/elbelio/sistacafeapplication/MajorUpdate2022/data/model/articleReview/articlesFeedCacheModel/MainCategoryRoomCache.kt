/*
 * Parcelable Room entity caching a main category: id, required Thai name, optional English name,
 * image and description, plus a type name.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class MainCategoryRoomCache(
    @ColumnInfo(name = "main_category_type_name") val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_en: String?,
    val name_th: String,
    val image: String?,
    val description: String? = ""
) : Parcelable {
    /**
     * Room ignores this shorthand, which sets the type name to ProductMainCategory; description
     * still defaults to empty.
     */
    @Ignore
    constructor(
        _id: String,
        name_en: String?,
        name_th: String,
        image: String?,
        description: String? = ""
    ) : this("ProductMainCategory", _id, name_en, name_th, image, description)
}
