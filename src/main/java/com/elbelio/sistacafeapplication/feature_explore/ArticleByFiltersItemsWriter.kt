/*
 * Writes a list of Item values into an Apollo list writer, one nested object per element, using
 * each Item's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Item

internal object ArticleByFiltersItemsWriter : Function2<List<Item>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no objects. Otherwise the order of
    // writes follows the list order.
    value?.forEach { it.marshaller().let {
      listItemWriter.writeObject(it) } }
  }
}
