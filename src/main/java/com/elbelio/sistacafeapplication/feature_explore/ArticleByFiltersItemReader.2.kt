package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Single-object Item reader; ArticleByFiltersItemsReader wraps each list element with it.
 */
internal object ArticleByFiltersItemReader :
    Function1<ResponseReader, ArticleByIdQuery.Item> {
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.Item = ArticleByIdQuery.Item.invoke(reader)
}
