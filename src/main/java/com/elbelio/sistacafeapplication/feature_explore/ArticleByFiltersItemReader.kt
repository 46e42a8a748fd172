/*
 * Turns a plain Apollo ResponseReader into an ArticleByFiltersQuery Item by passing the reader
 * straight to Item.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Item

internal object ArticleByFiltersItemReader : Function1<ResponseReader, Item> {
  override fun invoke(reader: ResponseReader): Item =
      Item.invoke(reader)
}
