/*
 * Builds a ProductByFiltersQuery.Main_category from an object-level response reader by passing the
 * reader to its constructor.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainCategoryReader : Function1<ResponseReader, ProductByFiltersQuery.Main_category> {
  override operator fun invoke(reader: ResponseReader) = ProductByFiltersQuery.Main_category(reader)
}
