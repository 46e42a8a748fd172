/*
 * Builds ProductByFiltersQuery.Tag from the reader through its constructor, returning that object
 * although the mapper's type permits null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductByFiltersQueryTagFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.Tag?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.Tag(responseReader)
}
