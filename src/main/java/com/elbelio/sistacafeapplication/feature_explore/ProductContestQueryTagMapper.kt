/*
 * Maps an Apollo ResponseReader to a ProductContestQuery.Tag by delegating to Tag's invoke
 * factory.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryTagMapper : ResponseFieldMapper<ProductContestQuery.Tag> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Tag =
      ProductContestQuery.Tag.invoke(responseReader)
}
