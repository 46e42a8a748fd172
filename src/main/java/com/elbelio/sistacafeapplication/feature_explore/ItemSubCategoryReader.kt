/*
 * Reads one Sub_category from a list element: it asks the element for a nested object and lets
 * ItemSubCategoryObjectReader build it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Sub_category

internal object ItemSubCategoryReader : Function1<ResponseReader.ListItemReader, Sub_category> {
  override fun invoke(reader: ResponseReader.ListItemReader): Sub_category = reader.readObject<Sub_category>(ItemSubCategoryObjectReader)
}
