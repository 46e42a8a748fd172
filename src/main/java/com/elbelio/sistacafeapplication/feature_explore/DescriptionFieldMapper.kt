/*
 * Adapts Description parsing to Apollo's ResponseFieldMapper interface, so mapper-based code can
 * build a Description from a ResponseReader by delegating to Description.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Description

class DescriptionFieldMapper : ResponseFieldMapper<Description> {
  override fun map(responseReader: ResponseReader): Description =
      Description.invoke(responseReader)
}
