/*
 * Offers the same construction as ProductProductsByFiltersFieldMapper as a function object turning
 * a response reader into ProductProductsByFilters.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductProductsByFiltersReader : Function1<ResponseReader, ProductByFiltersQuery.ProductProductsByFilters> {
  override operator fun invoke(reader: ResponseReader) = ProductByFiltersQuery.ProductProductsByFilters(reader)
}
