/*
 * Same parcelable Spyglass mention as the image-bearing curator model, but carrying only an id and
 * a name.
 */
package com.elbelio.sistacafeapplication.Models

import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CuratorMentionableModelForSpyGlass internal constructor(
    private val id: Int,
    private val name: String
) : Mentionable, Parcelable {

    /**
     * The curator id doubles as the suggestion id.
     */
    override fun getSuggestibleId(): Int {
        return id
    }

    override fun getSuggestiblePrimaryText(): String {
        return name
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        var returnText = ""
        when(mode){
            // Any display mode other than FULL shows an empty string.
            Mentionable.MentionDisplayMode.FULL -> returnText = name
            else -> {}
        }
        return returnText
    }

}
