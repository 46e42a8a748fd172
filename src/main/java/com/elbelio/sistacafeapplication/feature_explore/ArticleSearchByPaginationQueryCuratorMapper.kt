/*
 * Builds an ArticleSearchByPaginationQuery.Curator by passing the ResponseReader unchanged to
 * Curator.invoke, so every field rule lives there.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Curator.invoke to Apollo's ResponseFieldMapper interface. It holds no state.
 */
class ArticleSearchByPaginationQueryCuratorMapper: ResponseFieldMapper<ArticleSearchByPaginationQuery.Curator> {
    /**
     * The result is non-null, and any failure inside Curator.invoke propagates to the caller.
     */
    override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Curator {
        return ArticleSearchByPaginationQuery.Curator.invoke(responseReader)
    }
}
