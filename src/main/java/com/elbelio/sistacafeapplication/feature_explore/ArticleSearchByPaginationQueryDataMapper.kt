/*
 * Builds the ArticleSearchByPaginationQuery.Data from a ResponseReader, with Data.invoke doing all
 * the field reading.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Data.invoke to Apollo's ResponseFieldMapper interface. It holds no state.
 */
class ArticleSearchByPaginationQueryDataMapper: ResponseFieldMapper<ArticleSearchByPaginationQuery.Data> {
    /**
     * Does the same work as ArticleSearchByPaginationQueryDataFieldMapper, so a change to Data
     * parsing in Data.invoke reaches both mappers.
     */
    override fun map(responseReader: ResponseReader): ArticleSearchByPaginationQuery.Data {
        return ArticleSearchByPaginationQuery.Data.invoke(responseReader)
    }
}
