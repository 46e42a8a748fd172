/*
 * Turns a response reader into ArticleByIdQuery.Content; the interface type is nullable, yet this
 * returns a non-null value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryContentMapper : ResponseFieldMapper<ArticleByIdQuery.Content?> {
    override fun map(reader: ResponseReader): ArticleByIdQuery.Content = ArticleByIdQuery.Content.invoke(reader)
}
