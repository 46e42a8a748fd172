/*
 * Exposes the Curator factory as a stateless function object for Apollo reader calls that take a
 * reader function.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object CuratorObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Curator> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Curator =
            ArticleSearchByPaginationQuery.Curator.invoke(reader)
}
