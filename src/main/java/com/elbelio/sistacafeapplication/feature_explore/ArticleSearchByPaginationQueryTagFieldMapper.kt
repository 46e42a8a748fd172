/*
 * Adapts Tag.invoke to Apollo's ResponseFieldMapper interface, so map builds an
 * ArticleSearchByPaginationQuery Tag from whatever the given reader currently points at.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleSearchByPaginationQueryTagFieldMapper : ResponseFieldMapper<ArticleSearchByPaginationQuery.Tag> {
  override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Tag =
    ArticleSearchByPaginationQuery.Tag.invoke(responseReader)
}
