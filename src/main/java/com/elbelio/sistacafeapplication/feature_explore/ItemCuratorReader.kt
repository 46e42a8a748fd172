/*
 * Turns a plain Apollo ResponseReader into a Curator value by passing the reader straight to
 * Curator.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Curator

internal object ItemCuratorReader : Function1<ResponseReader, Curator> {
  override fun invoke(reader: ResponseReader): Curator = Curator.invoke(reader)
}
