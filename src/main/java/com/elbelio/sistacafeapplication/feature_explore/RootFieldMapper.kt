/*
 * Maps a response reader to ProductByFiltersQuery.Data by passing the reader to the Data
 * constructor; nothing is read here directly.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootFieldMapper : ResponseFieldMapper<ProductByFiltersQuery.Data?> {
  override fun map(responseReader: ResponseReader) = ProductByFiltersQuery.Data(responseReader)
}
