/*
 * Exposes the Item factory as a function object, which ItemItemReader passes to readObject for
 * every list element.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Item> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Item =
            ArticleSearchByPaginationQuery.Item.invoke(reader)
}
