/*
 * Adapts How_to_use parsing to Apollo's ResponseFieldMapper interface, so mapper-based code can
 * build a How_to_use from a ResponseReader by delegating to How_to_use.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.How_to_use

class HowToUseFieldMapper : ResponseFieldMapper<How_to_use> {
  override fun map(responseReader: ResponseReader): How_to_use =
      How_to_use.invoke(responseReader)
}
