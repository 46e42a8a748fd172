/*
 * Exposes the Content factory as a function object, the form that ContentItemReader passes to
 * readObject.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Content> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Content =
            ArticleSearchByPaginationQuery.Content.invoke(reader)
}
