/*
 * Wraps Main_category1 parsing in Apollo's ResponseFieldMapper interface, so a response reader
 * passed to map is parsed by the companion invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainCategory1FieldMapper : ResponseFieldMapper<ArticleByIdQuery.Main_category1> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Main_category1 =
      ArticleByIdQuery.Main_category1.invoke(responseReader)
}
