/*
 * Brand record with an id, a name and a default type label; Parcelize makes it Parcelable so it
 * can be passed between Android components.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.productBrand

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String,
) : Parcelable
