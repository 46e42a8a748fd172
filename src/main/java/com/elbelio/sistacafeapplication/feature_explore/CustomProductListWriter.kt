/*
 * Writes each CustomProduct into an Apollo list writer by handing its marshaller to writeObject,
 * keeping list order; a null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CustomProductListWriter : (List<ArticleByIdQuery.CustomProduct>?, ListItemWriter) ->
    Unit {
  override fun invoke(list: List<ArticleByIdQuery.CustomProduct>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(marshaller =
          it.marshaller())
    }
  }
}
