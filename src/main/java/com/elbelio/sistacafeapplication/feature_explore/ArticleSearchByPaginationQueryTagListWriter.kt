/*
 * Writes a nullable list of Tag objects into an Apollo list item writer.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleSearchByPaginationQueryTagListWriter : Function2<List<ArticleSearchByPaginationQuery.Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ArticleSearchByPaginationQuery.Tag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Each Tag is written as an object through its own marshaller, in list order; a null list
    // writes no items.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
