/*
 * Stores a review draft as a Room row and lets it pass between Android components as a Parcelable.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "draft_table")
data class WriteReviewModel(
    @PrimaryKey(autoGenerate = false) val id:Long? = 1,
    val subject      : String,
    val body         : String,
    val image        : List<String>,
    val ownProduct: List<AddedOwnProduct>,
    val newProduct   : List<AddedNewProduct> = emptyList(),
    val hashTag      : List<String>
):Parcelable
