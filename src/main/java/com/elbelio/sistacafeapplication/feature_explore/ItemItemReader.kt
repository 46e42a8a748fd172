/*
 * Reads each element of an Item list as a nested object, and hands the field parsing to
 * ItemObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemItemReader : Function1<ResponseReader.ListItemReader,
        ArticleSearchByPaginationQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleSearchByPaginationQuery.Item {
        return reader.readObject(ItemObjectReader)
    }
}
