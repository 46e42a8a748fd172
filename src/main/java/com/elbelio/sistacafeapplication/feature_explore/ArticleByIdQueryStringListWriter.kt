/*
 * Writes each string of a list, null elements included, into a list item writer; a null list
 * writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleByIdQueryStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
