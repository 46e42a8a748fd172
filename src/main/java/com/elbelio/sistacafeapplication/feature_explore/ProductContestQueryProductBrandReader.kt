/*
 * Function object that parses a ProductContestQuery.ProductBrand from an Apollo ResponseReader by
 * calling ProductBrand's invoke directly.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductBrandReader : Function1<ResponseReader, ProductContestQuery.ProductBrand> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.ProductBrand =
      ProductContestQuery.ProductBrand.invoke(reader)
}
