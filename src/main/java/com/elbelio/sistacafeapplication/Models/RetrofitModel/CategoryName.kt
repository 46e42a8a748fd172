/*
 * Wraps one nullable category name as a Parcelable for passing between components.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryName (val catName : String?) : Parcelable
