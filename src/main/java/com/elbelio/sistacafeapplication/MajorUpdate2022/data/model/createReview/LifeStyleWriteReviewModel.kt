/*
 * Stores a lifestyle review draft as a row of the Room table draft_lifestyle_table, and can also
 * be passed around as a Parcelable.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "draft_lifestyle_table")
@Parcelize
data class LifeStyleWriteReviewModel(
    @PrimaryKey(autoGenerate = false)
    val id: Long? = 1,
    val subject: String,
    val body: String,
    val image: List<String>,
    val mainCategory: MainCatSubCatTag.MainCategory,
    val hashTag: List<String>
): Parcelable
