/*
 * Pairs an image URL with a name, both read from JSON by Gson; @Parcelize generates the Parcelable
 * code so it can be passed in a Bundle.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BigRewardModel(
    @Expose
    @SerializedName("imageUrl")
    val imageUrl : String,
    @Expose
    @SerializedName("name")
    val name : String
) : Parcelable
