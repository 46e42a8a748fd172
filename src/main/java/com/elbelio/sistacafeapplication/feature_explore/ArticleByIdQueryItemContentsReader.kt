package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryItemContentsReader : Function1<ResponseReader.ListItemReader, ArticleByIdQuery.Content> {
    /**
     * Each contents element is read as an object via ArticleByIdQueryItemContentReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleByIdQuery.Content =
        reader.readObject<ArticleByIdQuery.Content>(ArticleByIdQueryItemContentReader)
}
