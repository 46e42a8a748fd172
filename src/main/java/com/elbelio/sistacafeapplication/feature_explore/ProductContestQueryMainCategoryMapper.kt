/*
 * Maps an Apollo ResponseReader to a ProductContestQuery.Main_category by delegating to
 * Main_category's invoke, which exposes that factory through the ResponseFieldMapper interface.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryMainCategoryMapper : ResponseFieldMapper<ProductContestQuery.Main_category> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Main_category =
      ProductContestQuery.Main_category.invoke(responseReader)
}
