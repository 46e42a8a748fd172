/*
 * Provides a ResponseFieldMapper that builds a Content value from an Apollo ResponseReader by
 * delegating the whole read to Content.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Content

class ContentMapper : ResponseFieldMapper<Content> {
  override fun map(responseReader: ResponseReader): Content = Content.invoke(responseReader)
}
