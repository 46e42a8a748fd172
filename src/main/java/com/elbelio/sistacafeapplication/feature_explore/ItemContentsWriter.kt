/*
 * Writes a list of Content values into an Apollo list writer, one nested object per element,
 * through each Content's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Content

internal object ItemContentsWriter : Function2<List<Content>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Content>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no objects. Elements are written in
    // list order.
    value?.forEach { it.marshaller().let {
      listItemWriter.writeObject(it) } }
  }
}
