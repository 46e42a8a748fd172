/*
 * Writes a list of Main_category values into an Apollo list writer, one nested object per element,
 * through each value's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Main_category

internal object ItemMainCategoryWriter : Function2<List<Main_category>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Main_category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no objects. Elements are written in
    // list order.
    value?.forEach { it.marshaller().let {
      listItemWriter.writeObject(it) } }
  }
}
