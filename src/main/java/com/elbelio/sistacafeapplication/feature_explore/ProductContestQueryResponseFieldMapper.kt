/*
 * Maps an Apollo ResponseReader to ProductContestQuery.Data through Data's invoke, doing the same
 * work as ProductContestQueryDataMapper.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryResponseFieldMapper : ResponseFieldMapper<ProductContestQuery.Data> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Data =
      ProductContestQuery.Data.invoke(responseReader)
}
