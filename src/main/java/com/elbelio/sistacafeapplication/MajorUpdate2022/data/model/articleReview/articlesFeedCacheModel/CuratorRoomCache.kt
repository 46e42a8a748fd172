/*
 * Room entity for a curator's name and optional image, tagged with a type name.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Entity
data class CuratorRoomCache(
    @ColumnInfo(name = "curator_type_name") var __typename: String = "Curator",
    var name: String = "",
    var image: String? = "",
) {
    /**
     * Room ignores this shorthand, which sets the type name to Curator.
     */
    @Ignore
    constructor(name: String, image: String?) : this("Curator", name, image)
}
