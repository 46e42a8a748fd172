/*
 * Builds a Sub_category from an object reader by delegating to its companion invoke, so it can be
 * passed as a function value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubCategoryObjectReader : (ResponseReader) -> ArticleByIdQuery.Sub_category {
  override fun invoke(reader: ResponseReader): ArticleByIdQuery.Sub_category =
      ArticleByIdQuery.Sub_category.invoke(reader)
}
