/*
 * Reads one Tag list element by opening it as a nested object and passing that reader to
 * TagObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TagListItemReader : (ListItemReader) -> ArticleByIdQuery.Tag {
  override fun invoke(reader: ListItemReader): ArticleByIdQuery.Tag {
    return reader.readObject<ArticleByIdQuery.Tag> {
      TagObjectReader(it)
    }
  }
}
