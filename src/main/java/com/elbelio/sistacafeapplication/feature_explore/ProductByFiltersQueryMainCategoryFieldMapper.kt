/*
 * Builds ProductByFiltersQuery.Main_category through its constructor; the declared type is
 * nullable, but map returns the constructed object rather than null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductByFiltersQueryMainCategoryFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.Main_category?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.Main_category(responseReader)
}
