/*
 * Wraps Main_category parsing in Apollo's ResponseFieldMapper interface, so a response reader
 * passed to map is parsed by the companion invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainCategoryFieldMapper : ResponseFieldMapper<ArticleByIdQuery.Main_category> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Main_category =
      ArticleByIdQuery.Main_category.invoke(responseReader)
}
