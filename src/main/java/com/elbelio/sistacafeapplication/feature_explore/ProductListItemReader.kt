/*
 * Reads one Product list element by opening it as a nested object and passing that object's reader
 * to ProductObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ProductListItemReader : (ListItemReader) -> ArticleByIdQuery.Product {
  override fun invoke(reader: ListItemReader): ArticleByIdQuery.Product {
    return reader.readObject<ArticleByIdQuery.Product> {
      ProductObjectReader(it)
    }
  }
}
