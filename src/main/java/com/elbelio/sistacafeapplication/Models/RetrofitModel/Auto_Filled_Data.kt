/*
 * Bundles nullable display name, email and image strings into a Parcelable for passing between
 * components.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Auto_Filled_Data(
    val displayName : String?,
    val email : String?,
    val image : String?
) : Parcelable
