/*
 * Exposes Ingredients parsing as a function object, usable wherever a (ResponseReader) ->
 * Ingredients function is expected; it only delegates.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Ingredients

internal object IngredientsReader : Function1<ResponseReader, Ingredients> {
  override fun invoke(reader: ResponseReader): Ingredients = Ingredients.invoke(reader)
}
