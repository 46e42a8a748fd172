/*
 * Maps an Apollo ResponseReader to a ProductContestQuery.ProductBrand by delegating to
 * ProductBrand's invoke, which exposes that factory through the ResponseFieldMapper interface.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryProductBrandMapper : ResponseFieldMapper<ProductContestQuery.ProductBrand> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.ProductBrand =
      ProductContestQuery.ProductBrand.invoke(responseReader)
}
