/*
 * Gives Apollo a ResponseFieldMapper for ArticleByFilters. Each map call builds a new value by
 * handing the supplied reader to ArticleByFilters.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.ArticleByFilters

class ArticleByFiltersMapper : ResponseFieldMapper<ArticleByFilters> {
  override fun map(responseReader: ResponseReader): ArticleByFilters =
      ArticleByFilters.invoke(responseReader)
}
