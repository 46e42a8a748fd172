/*
 * Holds one article content block: its ArticleContentType and data string, with __typename
 * defaulting to "ArticleContent".
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent

import com.elbelio.sistacafeapplication.type.ArticleContentType

data class ArticleContent(
    val __typename: String = "ArticleContent",
    val type: ArticleContentType,
    val data: String,
)
