/*
 * Builds a Product from an object reader by delegating to Product's companion invoke, usable as a
 * function value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductObjectReader : (ResponseReader) -> ArticleByIdQuery.Product {
  override fun invoke(reader: ResponseReader): ArticleByIdQuery.Product =
      ArticleByIdQuery.Product.invoke(reader)
}
