/*
 * Holds one record read from JSON through Gson: each @SerializedName gives the snake_case key a
 * property is filled from, and @Expose keeps that field when the Gson instance filters on the
 * annotation. Every property is nullable, so a key the response leaves out comes back as null, and
 * callers must null-check before use.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.sql.Timestamp

/**
 * Groups curator id, name and image URL, like and dislike totals with is_like and is_dislike
 * flags, and an image URL with its height and width. It also holds Int code fields that are not
 * decoded here, and created_at, which is read as java.sql.Timestamp.
 */
data class SubAllComment (
    @SerializedName("type")
    @Expose
    val type: Int?,
    @SerializedName("type_description")
    @Expose
    val type_description: String?,
    @SerializedName("comment_id")
    @Expose
    val comment_id: Int?,
    @SerializedName("curator_id")
    @Expose
    val curator_id: Int?,
    @SerializedName("curator_name")
    @Expose
    val curator_name: String?,
    @SerializedName("curator_image_url")
    @Expose
    val curator_image_url: String?,
    @SerializedName("total_like")
    @Expose
    val total_like: Int?,
    @SerializedName("total_dislike")
    @Expose
    val total_dislike: Int?,
    @SerializedName("is_like")
    @Expose
    val is_like: Boolean?,
    @SerializedName("is_dislike")
    @Expose
    val is_dislike: Boolean?,
    @SerializedName("star")
    @Expose
    val star: Int?,
    @SerializedName("image_url")
    @Expose
    val image_url: String?,
    @SerializedName("image_height")
    @Expose
    val image_height: Int?,
    @SerializedName("image_width")
    @Expose
    val image_width: Int?,
    @SerializedName("frequency_used")
    @Expose
    val frequency_used: Int?,
    @SerializedName("review_when")
    @Expose
    val review_when: Int?,
    @SerializedName("getproduct_from")
    @Expose
    val getproduct_from: Int?,
    @SerializedName("product_good")
    @Expose
    val product_good: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("created_at")
    @Expose
    val created_at: Timestamp?,
    @SerializedName("interest_level")
    @Expose
    val interest_level: Int?,
    @SerializedName("know_product_from")
    @Expose
    val know_product_from: Int?,
    @SerializedName("why_want_to_try")
    @Expose
    val why_want_to_try: String?
)
