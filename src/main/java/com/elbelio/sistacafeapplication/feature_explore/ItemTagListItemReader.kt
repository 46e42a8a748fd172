/*
 * Reads one list element as a nested object and builds the Tag from it through TagReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTagListItemReader : Function1<ResponseReader.ListItemReader, ProductByFiltersQuery.Tag> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(TagReader)
}
