/*
 * Turns a response reader into ArticleByIdQuery.Curator, non-null although the mapper's type
 * argument permits null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryCuratorMapper : ResponseFieldMapper<ArticleByIdQuery.Curator?> {
    override fun map(reader: ResponseReader): ArticleByIdQuery.Curator = ArticleByIdQuery.Curator.invoke(reader)
}
