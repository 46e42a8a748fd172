/*
 * Three Parcelable data classes, nested in one sealed class, hold a main category, a subcategory
 * and a hashtag, each with a __typename string that defaults to its kind.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class MainCatSubCatTag {

    @Parcelize
    data class MainCategory(
        val __typename: String = "ProductMainCategory",
        val _id: String,
        val name_en: String?,
        val name_th: String,
        val image: String?,
        val description: String? = "",
    ) : Parcelable

    @Parcelize
    data class SubCategory(
        val __typename: String = "SubCategory",
        val _id: String,
        val name_th: String,
    ) : Parcelable

    @Parcelize
    data class HashTag(
        val __typename: String = "ProductTag",
        val _id: String,
        val name: String?,
    ) : Parcelable
}
