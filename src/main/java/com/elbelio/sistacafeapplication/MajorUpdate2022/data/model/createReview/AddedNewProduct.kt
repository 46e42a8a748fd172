/*
 * Describes a product entered by hand for a review, with its brand as plain text and an optional
 * name, image list and barcode.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview

import android.os.Parcelable
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; rating is mutable and starts at 0 until the caller sets
 * it.
 */
@Parcelize
data class AddedNewProduct(
    val name_en: String?,
    val productBrand: String,
    val images: List<String>?,
    val barCode: String?,
    val mainCategory: MainCatSubCatTag.MainCategory,
    val subCategory: MainCatSubCatTag.SubCategory,
    var rating: Int = 0
): Parcelable
