/*
 * Maps a response reader to ArticleSearchByPaginationQuery.Data; unlike the ArticleById data
 * mapper, its type argument is non-null too.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleSearchByPaginationQueryDataFieldMapper : ResponseFieldMapper<ArticleSearchByPaginationQuery.Data> {
  override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Data =
    ArticleSearchByPaginationQuery.Data.invoke(responseReader)
}
