/*
 * Reads one Sub_category list element by opening it as a nested object and passing that object's
 * reader to SubCategoryObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SubCategoryListItemReader : (ListItemReader) -> ArticleByIdQuery.Sub_category {
  override fun invoke(reader: ListItemReader): ArticleByIdQuery.Sub_category {
    return reader.readObject<ArticleByIdQuery.Sub_category> {
      SubCategoryObjectReader(it)
    }
  }
}
