/*
 * Reads one Item from a list element: it asks the element for a nested object and lets
 * ArticleByFiltersItemReader build the Item from it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Item

internal object ArticleByFiltersItemsReader : Function1<ResponseReader.ListItemReader, Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): Item = reader.readObject<Item>(ArticleByFiltersItemReader)
}
