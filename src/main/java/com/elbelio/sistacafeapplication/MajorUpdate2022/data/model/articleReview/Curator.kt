/*
 * Names an article's curator. __typename defaults to "Curator" and image may be null.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview

data class Curator(
        val __typename: String = "Curator",
        val name: String,
        val image: String?
)
