package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubCategoryItemReader : Function1<ResponseReader.ListItemReader,
        ArticleSearchByPaginationQuery.Sub_category> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleSearchByPaginationQuery.Sub_category {
        // Each list element is a nested object, so it is parsed through
        // ArticleSearchByPaginationQuerySubCategoryObjectReader.
        return reader.readObject(ArticleSearchByPaginationQuerySubCategoryObjectReader)
    }
}
