/*
 * Wraps Tag.invoke as a function value that takes a ResponseReader, so it can be handed on as a
 * function that reads Tag objects.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleSearchByPaginationQueryTagObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Tag> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Tag =
            ArticleSearchByPaginationQuery.Tag.invoke(reader)
}
