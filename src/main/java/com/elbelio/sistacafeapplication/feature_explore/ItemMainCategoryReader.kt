/*
 * Reads one Main_category from a list element: it asks the element for a nested object and lets
 * ItemMainCategoryObjectReader build it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Main_category

internal object ItemMainCategoryReader : Function1<ResponseReader.ListItemReader, Main_category> {
  override fun invoke(reader: ResponseReader.ListItemReader): Main_category = reader.readObject<Main_category>(ItemMainCategoryObjectReader)
}
