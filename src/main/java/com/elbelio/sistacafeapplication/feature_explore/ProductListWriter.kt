/*
 * Writes each Product into an Apollo list writer through its own marshaller, keeping list order; a
 * null list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ProductListWriter : (List<ArticleByIdQuery.Product>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<ArticleByIdQuery.Product>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
