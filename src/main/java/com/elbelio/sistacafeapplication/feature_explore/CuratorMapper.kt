/*
 * Provides a ResponseFieldMapper that builds a Curator value from an Apollo ResponseReader by
 * delegating the whole read to Curator.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Curator

class CuratorMapper : ResponseFieldMapper<Curator> {
  override fun map(responseReader: ResponseReader): Curator = Curator.invoke(responseReader)
}
