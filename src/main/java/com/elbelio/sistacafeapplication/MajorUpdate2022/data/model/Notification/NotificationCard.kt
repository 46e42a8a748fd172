/*
 * Holds one notification entry parsed by Gson. Each property is filled from the JSON key named in
 * its SerializedName annotation.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification

import com.elbelio.sistacafeapplication.type.ContentTypes
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "title" fills the property content, which is a var and can be reassigned after
 * parsing. tag is the only nullable field.
 */
data class NotificationCard(
        @SerializedName("id")
        val id: String,

        @SerializedName("contentId")
        val contentId: String,

        @SerializedName("contentType")
        val contentType: ContentTypes,

        @SerializedName("title")
        var content: String,

        @SerializedName("updatedAt")
        val updatedAt: String,

        @SerializedName("tag")
        val tag :String?,

        @SerializedName("image")
        val image: String,

        @SerializedName("curatorName")
        val curatorName: String
)
