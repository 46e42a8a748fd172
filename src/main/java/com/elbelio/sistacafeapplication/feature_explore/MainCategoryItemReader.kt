/*
 * Reads each element of a Main_category list as a nested object, and hands the parsing to
 * MainCategoryObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainCategoryItemReader : Function1<ResponseReader.ListItemReader,
        ArticleSearchByPaginationQuery.Main_category> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleSearchByPaginationQuery.Main_category {
        return reader.readObject(MainCategoryObjectReader)
    }
}
