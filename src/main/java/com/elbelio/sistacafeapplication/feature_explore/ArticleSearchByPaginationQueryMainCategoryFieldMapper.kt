/*
 * Maps a response reader to ArticleSearchByPaginationQuery.Main_category; type argument and return
 * are both non-null, so a built object is always returned.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleSearchByPaginationQueryMainCategoryFieldMapper : ResponseFieldMapper<ArticleSearchByPaginationQuery.Main_category> {
  override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Main_category =
    ArticleSearchByPaginationQuery.Main_category.invoke(responseReader)
}
