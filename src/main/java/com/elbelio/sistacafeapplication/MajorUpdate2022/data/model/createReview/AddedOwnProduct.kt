/*
 * Describes an existing product chosen for a review, identified by _id and carrying a full
 * ProductBrand object and a comment count instead of a barcode.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview

import android.os.Parcelable
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.productBrand.ProductBrand
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; rating is mutable and starts at 0 until the caller sets
 * it.
 */
@Parcelize
data class AddedOwnProduct(
    val _id: String,
    val name_en: String?,
    val productBrand: ProductBrand,
    val images: List<String>?,
    val main_category: MainCatSubCatTag.MainCategory,
    val sub_category: MainCatSubCatTag.SubCategory,
    val comment_count: Int,
    var rating: Int = 0
): Parcelable
