/*
 * Wraps Product parsing in Apollo's ResponseFieldMapper interface by passing the response reader
 * to Product's companion invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFieldMapper : ResponseFieldMapper<ArticleByIdQuery.Product> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Product =
      ArticleByIdQuery.Product.invoke(responseReader)
}
