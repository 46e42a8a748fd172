/*
 * Builds a ProductByFiltersQuery.Item from an object-level response reader by passing it to the
 * Item constructor.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : Function1<ResponseReader, ProductByFiltersQuery.Item> {
  override operator fun invoke(reader: ResponseReader) = ProductByFiltersQuery.Item(reader)
}
