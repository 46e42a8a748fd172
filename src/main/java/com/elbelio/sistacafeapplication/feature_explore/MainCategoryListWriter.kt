/*
 * Writes each Main_category into an Apollo list writer through the element's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MainCategoryListWriter : (List<ArticleByIdQuery.Main_category>?, ListItemWriter) ->
    Unit {
  override fun invoke(list: List<ArticleByIdQuery.Main_category>?, listItemWriter: ListItemWriter) {
    // A null list is skipped, so no items are written, and elements are written in the order they
    // are iterated.
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
