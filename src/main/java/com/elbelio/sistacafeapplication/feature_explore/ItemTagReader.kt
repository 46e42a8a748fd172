/*
 * Reads one Tag from a list element: it asks the element for a nested object and lets
 * ItemTagObjectReader build the Tag.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Tag

internal object ItemTagReader : Function1<ResponseReader.ListItemReader, Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag = reader.readObject<Tag>(ItemTagObjectReader)
}
