/*
 * Holds one summary record read from a Retrofit JSON response, with Gson filling each property
 * from the key named in its annotation.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.SerializedName

/**
 * Only tag is nullable, and it is read from the key tag_name rather than tag; for the non-null
 * properties, a missing key can still leave them null or zero.
 */
data class SummariesModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("curator_name")
    val curator_name: String,
    @SerializedName("curator_id")
    val curator_id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("category_id")
    val category_id: Int,
    @SerializedName("category_name")
    val category_name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("view")
    val view: Int,
    @SerializedName("tag_name")
    val tag: String?,
    @SerializedName("like")
    val like: Int,
)
