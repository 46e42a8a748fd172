/*
 * Decodes one hamburger event entry with a nullable id, title and sidebar_image, each bound to the
 * JSON key of the same name.
 */
package com.elbelio.sistacafeapplication.Models.RetrofitModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HamburgerEventModel(

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("sidebar_image")
    val sidebar_image: String?
)
