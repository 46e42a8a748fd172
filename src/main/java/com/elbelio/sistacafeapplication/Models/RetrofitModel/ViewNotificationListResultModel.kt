/*
 * Maps a notification JSON object: an id and type, curator id, image and name, a summary's id,
 * title and image, two text fields and a read flag. @SerializedName binds each property to its
 * JSON key, whatever the Kotlin name.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only read is a var, so it can change after parsing.
 */
data class ViewNotificationListResultModel(
    @Expose
    @SerializedName("id")
    val notification_id : Int?,

    @Expose
    @SerializedName("type")
    val type : Int?,

    @Expose
    @SerializedName("curator_id")
    val curator_id_who_did_something_to_user_that_login : Int?,

    @Expose
    @SerializedName("curator_image")
    val curator_image_who_did_something_to_user_that_login : String?,

    @Expose
    @SerializedName("summary_id")
    val summary_id : Int?,

    @Expose
    @SerializedName("summary_title")
    val summary_title : String?,

    @Expose
    @SerializedName("summary_image")
    val summary_image : String?,

    @Expose
    @SerializedName("text")
    val text : String?,

    @Expose
    @SerializedName("read")
    var read : Boolean?,

    @Expose
    @SerializedName("text_toshow")
    val text_toshow : String?,

    @Expose
    @SerializedName("curator_name")
    val curator_name: String?
)
