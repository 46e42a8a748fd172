/*
 * Reads one element of a list of Content objects by handing that element's nested object to
 * ContentObjectReader for parsing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentItemReader : Function1<ResponseReader.ListItemReader,
        ArticleSearchByPaginationQuery.Content> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleSearchByPaginationQuery.Content {
        return reader.readObject(ContentObjectReader)
    }
}
