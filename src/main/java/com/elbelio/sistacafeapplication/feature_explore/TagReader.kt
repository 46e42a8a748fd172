/*
 * Builds a ProductByFiltersQuery.Tag from an object-level response reader by passing it to the Tag
 * constructor.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagReader : Function1<ResponseReader, ProductByFiltersQuery.Tag> {
  override operator fun invoke(reader: ResponseReader) = ProductByFiltersQuery.Tag(reader)
}
