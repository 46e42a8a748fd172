/*
 * Wraps ArticleByFilters.invoke as a function object, so a nested object read from a
 * ResponseReader becomes an ArticleByFilters value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.ArticleByFilters

internal object DataArticleByFiltersReader : Function1<ResponseReader, ArticleByFilters> {
  override fun invoke(reader: ResponseReader): ArticleByFilters = ArticleByFilters.invoke(reader)
}
