/*
 * Carries nullable first name, last name and introduction; @Parcelize generates its Parcelable
 * implementation.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateInfoStep2_Part1_Request_Model (
    val firstname: String?,
    val lastname: String?,
    val introduction: String?
) : Parcelable
