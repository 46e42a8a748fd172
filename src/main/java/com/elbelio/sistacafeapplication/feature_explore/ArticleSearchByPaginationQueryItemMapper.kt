/*
 * Builds an ArticleSearchByPaginationQuery.Item from a ResponseReader through Item.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Item.invoke to Apollo's ResponseFieldMapper interface. It holds no state.
 */
class ArticleSearchByPaginationQueryItemMapper: ResponseFieldMapper<ArticleSearchByPaginationQuery.Item> {
    /**
     * Each call hands the reader straight to Item.invoke; the result is non-null and errors are
     * not caught.
     */
    override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Item {
        return ArticleSearchByPaginationQuery.Item.invoke(responseReader)
    }
}
