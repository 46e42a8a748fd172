/*
 * Parses the top-level ProductContestQuery.Data from an Apollo ResponseReader by delegating to
 * Data's invoke factory, and keeps no state of its own between calls.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryDataMapper : ResponseFieldMapper<ProductContestQuery.Data> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Data =
      ProductContestQuery.Data.invoke(responseReader)
}
