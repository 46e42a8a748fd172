/*
 * Turns a response reader into one ArticleByIdQuery.Item, the same construction the single-Item
 * reader function performs.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryItemMapper : ResponseFieldMapper<ArticleByIdQuery.Item?> {
    override fun map(reader: ResponseReader): ArticleByIdQuery.Item = ArticleByIdQuery.Item.invoke(reader)
}
