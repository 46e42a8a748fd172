/*
 * Maps an Apollo response reader to a ProductByFiltersQuery.Item by handing the reader straight to
 * the Item constructor.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.Item?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.Item(responseReader)
}
