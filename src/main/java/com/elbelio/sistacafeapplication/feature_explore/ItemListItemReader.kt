/*
 * Reads one list element as a nested object, handing that object's reader to ItemReader to build
 * the Item.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemListItemReader : Function1<ResponseReader.ListItemReader, ProductByFiltersQuery.Item> {
  override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ItemReader)
}
