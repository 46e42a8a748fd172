/*
 * Exposes ProductProduct parsing as a function object, usable wherever a (ResponseReader) ->
 * ProductProduct function is expected; it only delegates to ProductProduct.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.ProductProduct

internal object ProductProductReader : Function1<ResponseReader, ProductProduct> {
  override fun invoke(reader: ResponseReader): ProductProduct = ProductProduct.invoke(reader)
}
