/*
 * Builds ProductByFiltersQuery.Data from the reader through its constructor; although the mapper's
 * type allows null, map returns the newly constructed object.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductByFiltersQueryDataFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.Data?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.Data(responseReader)
}
