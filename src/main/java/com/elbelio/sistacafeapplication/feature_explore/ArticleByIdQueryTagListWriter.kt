/*
 * Writes each ArticleByIdQuery tag as an object via its marshaller, in list order; a null list
 * writes no elements.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ArticleByIdQueryTagListWriter : (List<ArticleByIdQuery.Tag>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<ArticleByIdQuery.Tag>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
