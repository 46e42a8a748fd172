package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryArticleByFiltersItemsReader :
    Function1<ResponseReader.ListItemReader, ArticleByIdQuery.Item> {
    /**
     * Each list element is read as an object through ArticleByIdQueryArticleByFiltersItemReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleByIdQuery.Item =
        reader.readObject<ArticleByIdQuery.Item>(ArticleByIdQueryArticleByFiltersItemReader)
}
