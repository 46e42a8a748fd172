/*
 * Exposes the ArticleSearchByPagination factory as a function object, doing the same parse that
 * ArticleSearchByPaginationMapper does through the mapper interface.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleSearchByPaginationObjectReader :
        Function1<ResponseReader, ArticleSearchByPaginationQuery.ArticleSearchByPagination> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.ArticleSearchByPagination
            = ArticleSearchByPaginationQuery.ArticleSearchByPagination.invoke(reader)
}
