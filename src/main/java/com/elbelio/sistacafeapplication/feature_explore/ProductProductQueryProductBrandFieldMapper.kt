/*
 * Gives Apollo a ResponseFieldMapper for ProductProductQuery.ProductBrand, whose map call builds
 * the brand by delegating to ProductBrand.invoke on the reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.ProductBrand

class ProductProductQueryProductBrandFieldMapper : ResponseFieldMapper<ProductBrand> {
  override fun map(responseReader: ResponseReader): ProductBrand =
      ProductBrand.invoke(responseReader)
}
