/*
 * Turns a response reader into ArticleByIdQuery.Data through its invoke, returning non-null
 * despite the nullable type argument.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryDataMapper : ResponseFieldMapper<ArticleByIdQuery.Data?> {
    override fun map(reader: ResponseReader): ArticleByIdQuery.Data = ArticleByIdQuery.Data.invoke(reader)
}
