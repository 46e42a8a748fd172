/*
 * Wraps a curator's id, name and image URL as a parcelable Spyglass mention, so the mention
 * library can suggest, insert and delete it by name.
 */
package com.elbelio.sistacafeapplication.Models

import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CuratorMentionableModel internal constructor(
    private val id: Int,
    private val name: String,
    private val imageUrl: String
) : Mentionable, Parcelable {
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        var returnText = ""
        when(mode){
            // Only FULL mode shows the name; every other display mode yields an empty string.
            Mentionable.MentionDisplayMode.FULL -> returnText = name
            else -> {}
        }
        return returnText
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getSuggestibleId(): Int {
        return id
    }

    override fun getSuggestiblePrimaryText(): String {
        return name
    }

    /**
     * Not part of Mentionable; a plain accessor for the image URL.
     */
    fun getSuggestibleImageUrl(): String {
        return imageUrl
    }

}
