/*
 * Turns a plain Apollo ResponseReader into a Content value by passing the reader straight to
 * Content.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Content

internal object ItemContentReader : Function1<ResponseReader, Content> {
  override fun invoke(reader: ResponseReader): Content = Content.invoke(reader)
}
