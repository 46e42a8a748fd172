/*
 * Wraps ProductBrand.invoke as a function value from ResponseReader to
 * ProductProductQuery.ProductBrand, for code that expects a function.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.ProductBrand

internal object ProductProductQueryProductBrandReader : Function1<ResponseReader, ProductBrand> {
  override fun invoke(reader: ResponseReader): ProductBrand = ProductBrand.invoke(reader)
}
