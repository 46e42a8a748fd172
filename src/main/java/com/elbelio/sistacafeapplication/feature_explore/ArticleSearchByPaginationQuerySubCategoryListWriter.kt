/*
 * Turns a nullable list of Sub_category objects into list items for an Apollo response writer.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleSearchByPaginationQuerySubCategoryListWriter : Function2<List<ArticleSearchByPaginationQuery.Sub_category>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ArticleSearchByPaginationQuery.Sub_category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Each element is written as a nested object by its own marshaller, in list order; a null list
    // writes nothing.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
