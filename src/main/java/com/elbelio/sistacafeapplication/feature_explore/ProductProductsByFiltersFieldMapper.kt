/*
 * Maps an Apollo response reader to a ProductByFiltersQuery.ProductProductsByFilters by passing
 * the reader to its constructor; the nullable result type is never null here.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductProductsByFiltersFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.ProductProductsByFilters?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.ProductProductsByFilters(responseReader)
}
