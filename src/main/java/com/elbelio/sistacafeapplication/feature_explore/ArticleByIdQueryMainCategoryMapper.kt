/*
 * Maps a response reader to ArticleByIdQuery.MainCategory, a type distinct from the Main_category
 * that the item reader function builds.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleByIdQueryMainCategoryMapper : ResponseFieldMapper<ArticleByIdQuery.MainCategory> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.MainCategory =
      ArticleByIdQuery.MainCategory.invoke(responseReader)
}
