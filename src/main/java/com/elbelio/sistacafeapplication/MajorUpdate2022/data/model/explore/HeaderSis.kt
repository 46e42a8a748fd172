/*
 * Groups an image Int, heading text and hashtag as immutable values.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore

data class HeaderSis (
    val image : Int,
    val headContent : String,
    val hashtag : String
)
