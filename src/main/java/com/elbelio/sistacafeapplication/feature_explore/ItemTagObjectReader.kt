/*
 * Turns a plain Apollo ResponseReader into a Tag value by passing the reader straight to
 * Tag.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Tag

internal object ItemTagObjectReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag = Tag.invoke(reader)
}
