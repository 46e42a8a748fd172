package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Single-object Item reader; ArticleByIdQueryArticleByFiltersItemsReader wraps each list element with it.
 */
internal object ArticleByIdQueryArticleByFiltersItemReader :
    Function1<ResponseReader, ArticleByIdQuery.Item> {
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.Item = ArticleByIdQuery.Item.invoke(reader)
}
