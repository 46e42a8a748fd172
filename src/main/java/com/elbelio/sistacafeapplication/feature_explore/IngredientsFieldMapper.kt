/*
 * Adapts Ingredients parsing to Apollo's ResponseFieldMapper interface, so mapper-based code can
 * build an Ingredients from a ResponseReader by delegating to Ingredients.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Ingredients

class IngredientsFieldMapper : ResponseFieldMapper<Ingredients> {
  override fun map(responseReader: ResponseReader): Ingredients =
      Ingredients.invoke(responseReader)
}
