/*
 * Turns a nullable list of Main_category objects into list items for an Apollo response writer.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleSearchByPaginationQueryMainCategoryListWriter : Function2<List<ArticleSearchByPaginationQuery.Main_category>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ArticleSearchByPaginationQuery.Main_category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Each element is written as a nested object through its own marshaller; a null list writes no
    // items.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
