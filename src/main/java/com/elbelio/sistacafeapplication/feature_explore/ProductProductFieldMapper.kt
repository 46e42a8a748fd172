/*
 * Adapts ProductProduct parsing to Apollo's ResponseFieldMapper interface, so mapper-based code
 * can build a ProductProduct from a ResponseReader by delegating to ProductProduct.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.ProductProduct

class ProductProductFieldMapper : ResponseFieldMapper<ProductProduct> {
  override fun map(responseReader: ResponseReader): ProductProduct =
      ProductProduct.invoke(responseReader)
}
