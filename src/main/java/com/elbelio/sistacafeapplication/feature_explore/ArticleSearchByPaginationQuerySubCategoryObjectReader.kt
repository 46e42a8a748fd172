/*
 * Wraps Sub_category.invoke as a function value, so a reader can be passed wherever a
 * ResponseReader-to-Sub_category function is expected.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleSearchByPaginationQuerySubCategoryObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Sub_category> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Sub_category =
            ArticleSearchByPaginationQuery.Sub_category.invoke(reader)
}
