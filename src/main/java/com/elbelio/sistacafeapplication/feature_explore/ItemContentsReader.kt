/*
 * Reads one Content from a list element: it asks the element for a nested object and lets
 * ItemContentReader build the Content from it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Content

internal object ItemContentsReader : Function1<ResponseReader.ListItemReader, Content> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content = reader.readObject<Content>(ItemContentReader)
}
