/*
 * Builds a ProductByFiltersQuery.ProductBrand from a response reader, the same construction as
 * ProductBrandFieldMapper but offered as a plain function object.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductBrandReader : Function1<ResponseReader, ProductByFiltersQuery.ProductBrand> {
  override operator fun invoke(reader: ResponseReader) = ProductByFiltersQuery.ProductBrand(reader)
}
