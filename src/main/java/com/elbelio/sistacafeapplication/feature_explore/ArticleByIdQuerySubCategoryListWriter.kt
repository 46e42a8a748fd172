/*
 * Writes each sub-category of a list as an object through its marshaller, keeping list order; a
 * null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ArticleByIdQuerySubCategoryListWriter : (List<ArticleByIdQuery.Sub_category>?, ListItemWriter) ->
    Unit {
  override fun invoke(list: List<ArticleByIdQuery.Sub_category>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
