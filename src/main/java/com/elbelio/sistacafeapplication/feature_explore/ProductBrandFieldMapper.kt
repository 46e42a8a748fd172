/*
 * Maps an Apollo response reader to a ProductByFiltersQuery.ProductBrand; the declared result is
 * nullable, but the constructor call never yields null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductBrandFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.ProductBrand?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.ProductBrand(responseReader)
}
