/*
 * Collects a status plus the curator's name, id and image URL and a creation time from JSON; all
 * five fields are nullable, so absent keys leave null.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.sql.Timestamp

/**
 * created_at uses java.sql.Timestamp, so it is parsed as a date-time value rather than kept as
 * text.
 */
data class CreateResultModel (

        @SerializedName("status")
        @Expose
        val status: String?,

        @SerializedName("curator_image_url")
        @Expose
        val curator_image_url: String?,

        @SerializedName("curator_name")
        @Expose
        val curator_name: String?,

        @SerializedName("curator_id")
        @Expose
        val curator_id: Int?,

        @SerializedName("created_at")
        @Expose
        val created_at: Timestamp?
)
