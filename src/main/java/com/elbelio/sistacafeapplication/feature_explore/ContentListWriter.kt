/*
 * Writes each Content into an Apollo list writer through the element's own marshaller, in list
 * order; a null list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ContentListWriter : (List<ArticleByIdQuery.Content>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<ArticleByIdQuery.Content>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
