/*
 * Builds an ArticleSearchByPaginationQuery.Content from a ResponseReader by passing the reader
 * unchanged to Content.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Content.invoke to Apollo's ResponseFieldMapper interface. It holds no state.
 */
class ArticleSearchByPaginationQueryContentMapper: ResponseFieldMapper<ArticleSearchByPaginationQuery.Content> {
    /**
     * The return type is non-null, and no errors from invoke are caught here.
     */
    override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Content {
        return ArticleSearchByPaginationQuery.Content.invoke(responseReader)
    }
}
