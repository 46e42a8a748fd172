/*
 * Maps a response reader to ArticleByIdQuery.ArticleByFilters; the interface allows null, but this
 * map always returns a built object.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryArticleByFiltersMapper : ResponseFieldMapper<ArticleByIdQuery.ArticleByFilters?> {
    override fun map(reader: ResponseReader): ArticleByIdQuery.ArticleByFilters =
        ArticleByIdQuery.ArticleByFilters.invoke(reader)
}
