/*
 * Adapts the ArticleSearchByPagination factory to Apollo's ResponseFieldMapper interface, for
 * callers that need a mapper rather than a function.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleSearchByPaginationMapper: ResponseFieldMapper<ArticleSearchByPaginationQuery.ArticleSearchByPagination> {
    override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.ArticleSearchByPagination {
        // Keeps no state of its own.
        return ArticleSearchByPaginationQuery.ArticleSearchByPagination.invoke(responseReader)
    }
}
