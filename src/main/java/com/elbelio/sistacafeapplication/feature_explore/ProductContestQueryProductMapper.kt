/*
 * Maps an Apollo ResponseReader to a ProductContestQuery.Product by delegating to Product's
 * invoke, which exposes that factory through ResponseFieldMapper.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryProductMapper : ResponseFieldMapper<ProductContestQuery.Product> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Product =
      ProductContestQuery.Product.invoke(responseReader)
}
