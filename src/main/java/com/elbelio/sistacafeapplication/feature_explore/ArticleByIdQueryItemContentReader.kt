package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryItemContentReader : Function1<ResponseReader, ArticleByIdQuery.Content> {
    /**
     * Single-object Content reader, used by ArticleByIdQueryItemContentsReader for each list element.
     */
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.Content = ArticleByIdQuery.Content.invoke(reader)
}
