package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagItemReader : Function1<ResponseReader.ListItemReader, ArticleSearchByPaginationQuery.Tag> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleSearchByPaginationQuery.Tag {
        // Each list element is a nested object, so it is parsed through ArticleSearchByPaginationQueryTagObjectReader.
        return reader.readObject(ArticleSearchByPaginationQueryTagObjectReader)
    }
}
