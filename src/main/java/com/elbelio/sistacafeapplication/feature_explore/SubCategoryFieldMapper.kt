/*
 * Lets Apollo build a Sub_category of the pagination query from a response by passing the reader
 * straight to Sub_category's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubCategoryFieldMapper : ResponseFieldMapper<ArticleSearchByPaginationQuery.Sub_category> {
  override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Sub_category =
    ArticleSearchByPaginationQuery.Sub_category.invoke(responseReader)
}
