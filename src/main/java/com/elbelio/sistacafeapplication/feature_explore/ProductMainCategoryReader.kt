/*
 * Builds a Main_category1 from an object reader by delegating to its companion invoke, usable as a
 * function value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductMainCategoryReader : (ResponseReader) -> ArticleByIdQuery.Main_category1 {
  override fun invoke(reader: ResponseReader): ArticleByIdQuery.Main_category1 =
      ArticleByIdQuery.Main_category1.invoke(reader)
}
